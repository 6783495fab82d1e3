package com.ralsavex.sdk.core.anr.sentry;

import com.fort.andJni.JniLib1747035603;

import java.util.concurrent.locks.ReentrantLock;

/** A {@link ReentrantLock} that is usable in a try-with-resources block. */
public final class AutoClosableReentrantLock extends ReentrantLock {

  private static final long serialVersionUID = -3283069816958445549L;

  static final class LockReleaser implements LifecycleToken {
    private ReentrantLock lock;

    LockReleaser(final ReentrantLock lock) {
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = lock;
      os[2] = 2710;
      JniLib1747035603.cV(os);
    }

    @Override
    public final void close() {
      lock.unlock();
    }
  }

  /**
   * Locks the mutex. Usage:
   *
   * <pre>{@code
   * try (LifecycleToken _lock = mutex.autoLock()) {
   *   // body
   * }
   * }</pre>
   *
   * @return a Closeable lock. (close == unlock)
   */
  public final LifecycleToken autoLock() {
    return (LifecycleToken) JniLib1747035603.cL(this, 2711);
  }
}
