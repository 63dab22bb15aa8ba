// Stand-in for androidx.lifecycle LifecycleRegistry (lifecycle-runtime, not served): the Lifecycle
// that activities own; moves its observers step by step to the owner's current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private final LifecycleOwner provider;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.provider = provider;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * The state is set without the library's main-thread check and without checking that the event
     * is a valid step from the current state.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState wrapped = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, wrapped);
        wrapped.moveTo(this, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        // Observers are moved in the order they were added, whether the state rises or falls. The
        // library walks them in reverse order when the state falls.
        for (Map.Entry<LifecycleObserver, ObserverWithState> entry : new ArrayList<>(observers.entrySet())) {
            if (observers.get(entry.getKey()) == entry.getValue()) {
                entry.getValue().moveTo(this, state);
            }
        }
    }

    static final class ObserverWithState {
        private final LifecycleEventObserver observer;
        private State state;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void moveTo(LifecycleRegistry registry, State target) {
            while (state != target) {
                Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
                if (event == null) {
                    return;
                }
                state = event.getTargetState();
                observer.onStateChanged(registry.provider, event);
                if (!registry.observers.containsValue(this)) {
                    return;
                }
            }
        }
    }
}
