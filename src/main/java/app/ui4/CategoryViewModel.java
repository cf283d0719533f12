/*
 * Screen model for a category list. It reads categories, configs and CDN entries from three
 * repositories, maps configs to display items and CDN entries to their URLs, and publishes all
 * three as one UiState in screenState. loadCached reads with the flag true and uses setValue, so
 * it must run on the main thread; refresh reads with the flag false and uses postValue, so any
 * thread may call it. selectConfig stores the chosen index, then pushes the current config and
 * one-shot events through the other LiveData fields. The constructor accepts the repository
 * interfaces, but every method casts them to concrete classes, so any other implementation throws
 * ClassCastException.
 */
package app.ui4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.config2.FilteredConfigRepository;
import app.config2.RemoteCdnRepository;
import app.vpn3.VpnCdn;
import app.util.AppUtils;

import app.entity.ConfigModel;
import app.repository.CategoryRepository;
import app.repository.CdnRepository;
import app.repository.ConfigResult;
import app.repository.ConfigRepository;

import app.state.UiState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CategoryViewModel extends ViewModel {

    public final CategoryRepository categoryRepository;
    public final ConfigRepository configRepository;
    public final CdnRepository cdnRepository;
    public final MutableLiveData screenState;
    public final MutableLiveData currentConfig;
    public final MutableLiveData configUpdate;
    public final MutableLiveData errorUpdate;
    public final MutableLiveData downloads;
    public final MutableLiveData selectResult;

    public CategoryViewModel(CategoryRepository categoryRepository, ConfigRepository configRepository, CdnRepository cdnRepository) {
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(cdnRepository, "cdnRepository");
        this.categoryRepository = categoryRepository;
        this.configRepository = configRepository;
        this.cdnRepository = cdnRepository;
        // Starts with a default UiState so observers get a value before the first load.
        this.screenState = new MutableLiveData(new UiState());
        // Holds the selected config as a display item, or null when the repository reports none.
        this.currentConfig = new MutableLiveData();
        this.configUpdate = new MutableLiveData();
        this.errorUpdate = new MutableLiveData();
        this.downloads = new MutableLiveData();
        this.selectResult = new MutableLiveData();
    }

    /**
     * Returns the repository's updated flag; the current config is loaded only when that flag is
     * true.
     */
    public final boolean loadCached() {
        List categories = ((app.config2.RemoteCategoryRepository) this.categoryRepository).getCategories(true);
        ConfigResult configResult = ((FilteredConfigRepository) this.configRepository).getConfigs(true);
        Iterable cdns = ((RemoteCdnRepository) this.cdnRepository).getCdns(true);
        // collectionSizeOrDefault presizes the list to the source size when the source is a
        // Collection, otherwise to 10.
        ArrayList cdnUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdns, 10));
        Iterator it = cdns.iterator();
        while (it.hasNext()) {
            cdnUrls.add(((VpnCdn) it.next()).url);
        }
        ArrayList configs = configResult.configs;
        ArrayList configItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(configs, 10));
        for (Object configModel : configs) {
            configItems.add(AppUtils.toConfigItem((ConfigModel) configModel));
        }
        // Publishes before checking updated, so the screen shows what was read even when the
        // method returns false.
        this.screenState.setValue(new UiState(categories, configItems, cdnUrls));
        // When the configs are not marked updated, currentConfig keeps its old value and the
        // caller gets false.
        if (!configResult.updated) {
            return false;
        }
        ConfigModel current = ((FilteredConfigRepository) this.configRepository).getCurrentConfig();
        // A missing current config is published as null rather than skipped, which clears any
        // earlier selection.
        this.currentConfig.setValue(current != null ? AppUtils.toConfigItem(current) : null);
        return true;
    }

    public final void refresh() {
        List categories = ((app.config2.RemoteCategoryRepository) this.categoryRepository).getCategories(false);
        ArrayList configs = ((FilteredConfigRepository) this.configRepository).getConfigs(false).configs;
        ArrayList configItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(configs, 10));
        Iterator it = configs.iterator();
        while (it.hasNext()) {
            configItems.add(AppUtils.toConfigItem((ConfigModel) it.next()));
        }
        Iterable cdns = ((RemoteCdnRepository) this.cdnRepository).getCdns(false);
        ArrayList cdnUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdns, 10));
        Iterator it2 = cdns.iterator();
        while (it2.hasNext()) {
            cdnUrls.add(((VpnCdn) it2.next()).url);
        }
        // postValue lets refresh run off the main thread; if several posts arrive before the main
        // thread runs, LiveData delivers only the last one.
        this.screenState.postValue(new UiState(categories, configItems, cdnUrls));
    }

    public final void selectConfig(int index) {
        Object result;
        // Every throwable from the steps below becomes a Result.Failure here instead of leaving
        // the method.
        try {
            FilteredConfigRepository configRepository = (FilteredConfigRepository) this.configRepository;
            // The index is written as a decimal string, so 3 is stored as "3". The current config
            // is read only after this write.
            configRepository.storage.encode("current_config_id:v1", String.valueOf(index));
            MutableLiveData liveData = this.currentConfig;
            ConfigModel current = configRepository.getCurrentConfig();
            liveData.postValue(current != null ? AppUtils.toConfigItem(current) : null);
            // Both events carry null content; observers react to the event itself, not to a
            // payload.
            this.configUpdate.postValue(new ConsumableEvent(null));
            this.errorUpdate.postValue(new ConsumableEvent(null));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Success leaves Unit in result, so error is null and nothing more happens.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            String message = error.getMessage();
            // A throwable with a null message posts nothing to selectResult.
            if (message != null) {
                // The message reaches observers as an Error FeedbackMessage, wrapped so that it
                // can be handled once.
                this.selectResult.postValue(new ConsumableEvent(new FeedbackMessage(message, FeedbackKind.Error)));
            }
        }
    }
}
