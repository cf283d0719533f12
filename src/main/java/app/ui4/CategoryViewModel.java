package app.ui4;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModel;

import app.config2.FilteredConfigRepository;
import app.config2.ServerConfigRepository;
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
    public final b0_2 screenState;
    public final b0_2 currentConfig;
    public final b0_2 configUpdate;
    public final b0_2 errorUpdate;
    public final b0_2 downloads;
    public final b0_2 selectResult;

    public CategoryViewModel(CategoryRepository categoryRepository, ConfigRepository configRepository, CdnRepository cdnRepository) {
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(cdnRepository, "cdnRepository");
        this.categoryRepository = categoryRepository;
        this.configRepository = configRepository;
        this.cdnRepository = cdnRepository;
        this.screenState = new b0_2(new UiState());
        this.currentConfig = new b0_2();
        this.configUpdate = new b0_2();
        this.errorUpdate = new b0_2();
        this.downloads = new b0_2();
        this.selectResult = new b0_2();
    }

    public final boolean loadCached() {
        List categories = ((app.config2.ConfigRepository) this.categoryRepository).getCategories(true);
        ConfigResult configResult = ((FilteredConfigRepository) this.configRepository).getConfigs(true);
        Iterable cdns = ((ServerConfigRepository) this.cdnRepository).getCdns(true);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdns, 10));
        Iterator it = cdns.iterator();
        while (it.hasNext()) {
            arrayList.add(((VpnCdn) it.next()).url);
        }
        ArrayList list = configResult.configs;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object configModel : list) {
            arrayList2.add(AppUtils.toDisplayUser((ConfigModel) configModel));
        }
        this.screenState.f(new UiState(categories, arrayList2, arrayList));
        if (!configResult.updated) {
            return false;
        }
        ConfigModel current = ((FilteredConfigRepository) this.configRepository).getCurrentConfig();
        this.currentConfig.f(current != null ? AppUtils.toDisplayUser(current) : null);
        return true;
    }

    public final void refresh() {
        List categories = ((app.config2.ConfigRepository) this.categoryRepository).getCategories(false);
        ArrayList list = ((FilteredConfigRepository) this.configRepository).getConfigs(false).configs;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(AppUtils.toDisplayUser((ConfigModel) it.next()));
        }
        Iterable cdns = ((ServerConfigRepository) this.cdnRepository).getCdns(false);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdns, 10));
        Iterator it2 = cdns.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((VpnCdn) it2.next()).url);
        }
        this.screenState.h(new UiState(categories, arrayList, arrayList2));
    }

    public final void selectConfig(int i) {
        Object result;
        try {
            FilteredConfigRepository configRepository = (FilteredConfigRepository) this.configRepository;
            configRepository.storage.h("current_config_id:v1", String.valueOf(i));
            b0_2 liveData = this.currentConfig;
            ConfigModel current = configRepository.getCurrentConfig();
            liveData.h(current != null ? AppUtils.toDisplayUser(current) : null);
            this.configUpdate.h(new ConsumableEvent(null));
            this.errorUpdate.h(new ConsumableEvent(null));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = com.bumptech.glide.e_2.y(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                this.selectResult.h(new ConsumableEvent(new FeedbackMessage(message, FeedbackKind.Error)));
            }
        }
    }
}
