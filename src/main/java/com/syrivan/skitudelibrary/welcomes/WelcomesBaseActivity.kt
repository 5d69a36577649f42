package com.syrivan.skitudelibrary.welcomes

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens shown outside the main flow of the app: login and register, password
 * recovery and the terms of use.
 */
open class WelcomesBaseActivity : AppCompatActivity()
