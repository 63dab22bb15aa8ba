// Stand-in for androidx.lifecycle MutableLiveData (lifecycle-livedata-core, not served): LiveData
// whose value anyone may set (main thread).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
