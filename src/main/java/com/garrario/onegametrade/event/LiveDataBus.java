package com.garrario.onegametrade.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one LiveData per channel name. A value set on a channel reaches the
 * observers of that channel that were registered before it was set; an observer registered later
 * does not get the earlier value replayed. Observers bound to a lifecycle receive a value set
 * while they were stopped once they are started again (the latest one only).
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The channel under key, created on first use; the same LiveData for every type asked.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Counts the values set, so an observer can skip the value that was there when it registered.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int setCount = 0;
        private final Map<Observer<? super T>, NewValuesOnly<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            setCount++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            NewValuesOnly<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                if (observer instanceof NewValuesOnly) {
                    wrappers.remove(((NewValuesOnly<?>) observer).observer);
                }
                super.removeObserver(observer);
            }
        }

        private NewValuesOnly<T> wrap(Observer<? super T> observer) {
            NewValuesOnly<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new NewValuesOnly<>(this, setCount, observer);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }

    private static class NewValuesOnly<T> implements Observer<T> {
        private final BusLiveData<T> channel;
        private final int setCountAtRegistration;
        private final Observer<? super T> observer;

        NewValuesOnly(BusLiveData<T> channel, int setCountAtRegistration, Observer<? super T> observer) {
            this.channel = channel;
            this.setCountAtRegistration = setCountAtRegistration;
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (channel.setCount > setCountAtRegistration) {
                observer.onChanged(value);
            }
        }
    }
}
