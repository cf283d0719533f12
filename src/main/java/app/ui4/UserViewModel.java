package app.ui4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.config2.CredentialsProvider;
import app.entity.User;
import app.ui.main.ViewActionRef;

import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UserViewModel extends ViewModel {

    public final CredentialsProvider userRepository;
    public final MutableLiveData usernameState;
    public final MutableLiveData passwordState;
    public final MutableLiveData uuidState;
    public final MutableLiveData username;
    public final MutableLiveData password;
    public final MutableLiveData uuid;

    public UserViewModel(CredentialsProvider credentialsProvider) {
        Intrinsics.checkNotNullParameter(credentialsProvider, "userRepository");
        this.userRepository = credentialsProvider;
        Lazy lazyValue = LazyKt.lazy(new ViewActionRef(0, credentialsProvider, CredentialsProvider.class, "get", "get()Lcom/sampleapp/domain/entity/User;", 0, 0, 9));
        String str = ((User) lazyValue.getValue()).username;
        if (str == null) {
            str = "";
        }
        this.usernameState = new MutableLiveData(str);
        String str2 = ((User) lazyValue.getValue()).password;
        if (str2 == null) {
            str2 = "";
        }
        this.passwordState = new MutableLiveData(str2);
        String str3 = ((User) lazyValue.getValue()).uuid;
        this.uuidState = new MutableLiveData(str3 != null ? str3 : "");
        this.username = this.usernameState;
        this.password = this.passwordState;
        this.uuid = this.uuidState;
    }

    public final void saveUser(String str, MutableLiveData liveData, Function2 function2, kotlin.jvm.internal.PropertyReference1 propertyReference) {
        CredentialsProvider credentialsProvider = this.userRepository;
        String withoutSpaces = StringsKt.replace(str, " ", "", false);
        try {
            User user = (User) function2.invoke(credentialsProvider.get(), withoutSpaces);
            MMKV mmkv = credentialsProvider.mmkv;
            mmkv.encode("username", user.username);
            mmkv.encode("password", user.password);
            mmkv.encode("uuid", user.uuid);
            Object obj = (String) propertyReference.get(user);
            if (obj == null) {
                obj = "";
            }
            liveData.postValue(obj);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
