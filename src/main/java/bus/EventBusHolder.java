package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: greenrobot's default instance.
 */
public final class EventBusHolder {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
