package com.evberel.mobileflow_plugin.service;

/**
 * Marker interface without members.
 */
public interface ServiceMarker {}
