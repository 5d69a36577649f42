package com.evberel.mobileflow_plugin.enums;

/**
 * Every possible state in which the MobileFlow plugin may be.
 */
public enum MobileFlowState {

  /**
   * Off.
   */
  OFF("off"),

  /**
   * Preparing.
   */
  PREPARING("preparing"),

  /**
   * Running.
   */
  RUNNING("running"),

  /**
   * Running with issues.
   */
  RUNNING_WITH_ISSUES("runningWithIssues");

  /**
   * Public and final, read directly; the text is camelCase, for example "runningWithIssues".
   */
  public final String formattedString;

  /**
   * Each state carries the fixed text given at its declaration.
   */
  MobileFlowState(String formattedString) {
    this.formattedString = formattedString;
  }
}
