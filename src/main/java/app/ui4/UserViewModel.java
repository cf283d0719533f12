/*
 * Holds the saved username, password and uuid as LiveData, seeded once from the credentials
 * provider, and writes edits back. saveUser strips spaces from the input, builds an updated User
 * with the given update function, stores all three fields in MMKV, and posts the field chosen by
 * the getter to the given LiveData.
 */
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
        // The lazy reads the stored user on its first getValue and reuses that user for all three
        // fields, so the provider is read once.
        Lazy storedUser = LazyKt.lazy(new ViewActionRef(0, credentialsProvider, CredentialsProvider.class, "get", "get()Lcom/sampleapp/domain/entity/User;", 0, 0, 9));
        String savedUsername = ((User) storedUser.getValue()).username;
        // Null fields become empty strings, so none of the LiveData starts out null.
        if (savedUsername == null) {
            savedUsername = "";
        }
        this.usernameState = new MutableLiveData(savedUsername);
        String savedPassword = ((User) storedUser.getValue()).password;
        if (savedPassword == null) {
            savedPassword = "";
        }
        this.passwordState = new MutableLiveData(savedPassword);
        String savedUuid = ((User) storedUser.getValue()).uuid;
        this.uuidState = new MutableLiveData(savedUuid != null ? savedUuid : "");
        // These names point at the same LiveData objects, so a post through one is seen through
        // the other.
        this.username = this.usernameState;
        this.password = this.passwordState;
        this.uuid = this.uuidState;
    }

    public final void saveUser(String value, MutableLiveData liveData, Function2 update, kotlin.jvm.internal.PropertyReference1 getter) {
        CredentialsProvider credentialsProvider = this.userRepository;
        // Every space is removed, so "ab c " is stored as "abc".
        String withoutSpaces = StringsKt.replace(value, " ", "", false);
        try {
            // update receives the current stored user and the cleaned value, and returns the
            // changed user.
            User user = (User) update.invoke(credentialsProvider.get(), withoutSpaces);
            MMKV mmkv = credentialsProvider.mmkv;
            // All three fields are rewritten, not only the edited one.
            mmkv.encode("username", user.username);
            mmkv.encode("password", user.password);
            mmkv.encode("uuid", user.uuid);
            // The getter chooses which field of the saved user to post back; a null value is
            // posted as an empty string.
            Object saved = getter.get(user);
            if (saved == null) {
                saved = "";
            }
            liveData.postValue(saved);
        } catch (Throwable th) {
            // Any throwable ends here and nothing is posted, so the LiveData keeps its previous
            // value.
            kotlin.ResultKt.createFailure(th);
        }
    }
}
