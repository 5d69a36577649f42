/*
 * Filter key: a fixed title plus a mutable selection label, compared by identity.
 */
package com.syrivan.skitudelibrary.service.servicefilter

class ServicesFilterItem (val title: String,var textSelector: String)
