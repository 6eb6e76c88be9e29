/*
 * Runs as a SafeTask that resets its CountdownHost and, while the countdown exists and is
 * unfinished, posts message 1 after the countdown's delay to a new Handler backed by a
 * TimerMessageHandler.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;

public final class DelayedRefreshTask extends SafeTask {
   public final CountdownHost host;

   public DelayedRefreshTask(CountdownHost host) {
      this.host = host;
   }

   @Override
   public final void execute() {
      CountdownHost current = this.host;
      current.reset();
      Countdown countdown = current.countdown;
      // Schedules the next tick unless the countdown is already finished.
      if (countdown != null && !countdown.isFinished()) {
         // Converts seconds to milliseconds, so a delay of 3 gives 3000.
         long delayMillis = current.countdown.getDelaySeconds() * 1000L;
         current.handler = new Handler(new TimerMessageHandler(current));
         current.handler.sendEmptyMessageDelayed(1, delayMillis);
      }

   }
}
