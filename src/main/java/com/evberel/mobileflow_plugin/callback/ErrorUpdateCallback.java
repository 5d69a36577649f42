/*
 * Single-method callback that receives a MobileFlowError, so it can be supplied as a lambda.
 */
package com.evberel.mobileflow_plugin.callback;

import com.evberel.mobileflow_plugin.enums.MobileFlowError;

@FunctionalInterface
public interface ErrorUpdateCallback {
  void onErrorUpdate(MobileFlowError error);
}
