/*
 * Single-method callback that receives a MobileFlowEvent, so it can be supplied as a lambda.
 */
package com.evberel.mobileflow_plugin.callback;

import com.evberel.mobileflow_plugin.enums.MobileFlowEvent;

@FunctionalInterface
public interface EventUpdateCallback {
  void onEventUpdate(MobileFlowEvent event);
}
