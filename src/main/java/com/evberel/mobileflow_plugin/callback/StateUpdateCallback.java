package com.evberel.mobileflow_plugin.callback;

import com.evberel.mobileflow_plugin.enums.MobileFlowState;

/**
 * A single method, so a lambda can be passed as the listener.
 */
@FunctionalInterface
public interface StateUpdateCallback {

  /**
   * Called every time a State is updated.
   *
   * @param state The updated state.
   */
  void onStateUpdate(MobileFlowState state);
}
