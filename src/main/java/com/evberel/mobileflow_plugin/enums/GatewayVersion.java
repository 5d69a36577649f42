package com.evberel.mobileflow_plugin.enums;

/**
 * Represents the versions of Gateways
 */
public enum GatewayVersion {

  /**
   * Basic Gateway
   */
  MF_GATEWAY,

  /**
   * Summit Gateway
   */
  SUMMIT_GATEWAY,

  /**
   * no version or wrong version
   */
  UNKNOWN
}
