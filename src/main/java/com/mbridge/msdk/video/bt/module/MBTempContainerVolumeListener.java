/*
 * Relays each volume reading from a VolumeObserver to the H5 end card view of the wrapped
 * MBTempContainer, logging the reading and any exception rather than letting it reach the
 * observer.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver;

/**
 * @Package com.mbridge.msdk.video.bt.module
 * @Description: VolumeChangeListener
 */
final class MBTempContainerVolumeListener implements VolumeObserver.VolumeChangeListener {
  /**
   * Read on every callback, so its campaign and view state is checked at call time, not at
   * construction.
   */
  final MBTempContainer container;

  MBTempContainerVolumeListener(final MBTempContainer container) {
    this.container = container;
  }

  @Override
  public final void onVolumeChanged(double streamVolume) {
    LogUtil.d(MBTempContainer.getTag(), "volume is : " + streamVolume);
    try {
      // Only MRAID end cards are told about volume changes
      if (container.campaign.isMraid() && container.containerView != null && container.containerView.getH5EndCardView() != null) {
        container.containerView.getH5EndCardView().volumeChange(streamVolume);
      }
    } catch (Exception e) {
      // A null campaign, for example, ends up here and is only logged.
      LogUtil.d(MBTempContainer.getTag(), e.getMessage());
    }
  }
}
