package com.syrivan.skitudelibrary.extension_functions

import java.text.Normalizer

/** The text with its accents and other combining marks removed ("Àneu" gives "Aneu"). */
fun String.withoutDiacriticalMarks(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")
