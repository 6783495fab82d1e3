// Stand-in for Odeeo's log levels (an ad service, not rebuilt).
package io.odeeo.sdk.common

enum class LogLevel { Debug, None }
