// Stand-in: the minified alias of androidx.lifecycle.MutableLiveData, handing on to it
// (d = getValue, e = observe, f = setValue, h = postValue).
package androidx.lifecycle;

public class b0_2<T> extends MutableLiveData<T> {
    public b0_2() {
        super();
    }

    public b0_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void f(T value) {
        setValue(value);
    }

    public final void h(T value) {
        postValue(value);
    }
}
