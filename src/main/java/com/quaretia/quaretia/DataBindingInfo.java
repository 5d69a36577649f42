/*
 * Declares an empty public class with no fields or methods.
 */
package com.quaretia.quaretia;

public class DataBindingInfo {
}
