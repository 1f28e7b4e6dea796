/*
 * Holds one StringHolder and, when run, posts it to the default event bus on whatever thread runs
 * it.
 */
package app.history2;

import app.text.StringHolder;
import bus.EventBusHolder;

public final class EventPostRunnable implements Runnable {

    public final StringHolder event;

    public EventPostRunnable(StringHolder event) {
        this.event = event;
    }

    @Override
    public final void run() {
        EventBusHolder.getDefault().post(event);
    }
}
