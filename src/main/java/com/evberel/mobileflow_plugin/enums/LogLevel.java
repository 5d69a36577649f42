package com.evberel.mobileflow_plugin.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Log Levels.
 */
public enum LogLevel {

  /**
   * This is usually not intended to be followed by the user - instead, the user (integrator) can use the callbacks to
   * handle errors.<br>
   * In order to make support easier, it might be good to save logs with this category.
   */
  @SerializedName("1")
  ERROR,

  /**
   * This is usually not intended to be followed by the user - instead, the user (integrator) can use the callbacks to
   * handle errors.<br>
   * In order to make support easier, it might be good to save logs with this category.
   */
  @SerializedName("2")
  WARNING,

  /**
   * Information about the current state of the package integrated by the user / partner.
   */
  @SerializedName("3")
  INFO,

  /**
   * Detailed descriptions of steps taken inside the MobileFlow SDK.
   */
  @SerializedName("4")
  DEBUG,

  /**
   * Logging that is oriented towards tracing and analyzing problems and runtime states for non-debug builds.
   */
  @SerializedName("5")
  TRACE;
}
