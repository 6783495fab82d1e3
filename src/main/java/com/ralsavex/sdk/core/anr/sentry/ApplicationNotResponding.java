/*
 * Wraps a stalled thread as a runtime exception that carries a message, the thread itself and a
 * timeout in milliseconds.
 */
package com.ralsavex.sdk.core.anr.sentry;

import com.ralsavex.sdk.others.codec.StringDecoder;

/** Exception indicating that the main application thread has stopped responding to system events. */
final class ApplicationNotResponding extends RuntimeException {
  private static final long serialVersionUID = 252541144579117016L;

  final Thread thread;
  long timeoutMillis;

  ApplicationNotResponding(final String message, final Thread thread, final long timeoutMillis) {
    super(message);
    this.thread = ObjectUtils.requireNonNull(thread, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // This replaces the frames of the thread that built the exception with the target thread's
    // current frames, so the trace shows where that thread is.
    setStackTrace(this.thread.getStackTrace());
    this.timeoutMillis = timeoutMillis;
  }

  private Thread getThread() {
    return thread;
  }

  private long getTimeoutMillis() {
    return timeoutMillis;
  }
}
