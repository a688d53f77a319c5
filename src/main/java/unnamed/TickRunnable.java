package unnamed;

import com.naver.whale.widget.DigitalClockFragment;

/** The digital clock's tick: shows the time and comes again in a second while the clock is up. */
public final class TickRunnable implements Runnable {
    private final DigitalClockFragment clock;

    public TickRunnable(DigitalClockFragment clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        if (clock.handler == null || clock.tickRunnable == null) return;
        clock.updateTime();
        clock.handler.postDelayed(this, 1000L);
    }
}
