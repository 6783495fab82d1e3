package com.ralsavex.sdk.others.config;

// The settings a network wrapper gets from the AP server
public interface DynamicConfig {
}
