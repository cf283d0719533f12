/*
 * Groups the shared MMKV store, the text repository, device network info and the dashboard, config
 * and category view models into one immutable holder. Every argument is checked for null before
 * any field is set, so a partly built instance never exists.
 */
package app.main;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import app.repository.TextRepository;

import app.connectivity.DeviceNetworkInfo;
import app.ui4.CategoryViewModel;
import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;

public final class MainComponents {
    public final MMKV mmkv;
    public final DashboardViewModel mainViewModel;
    public final ConfigViewModel configViewModel;
    public final CategoryViewModel categoryViewModel;
    public final TextRepository textRepository;
    public final DeviceNetworkInfo deviceNetworkInfo;

    public MainComponents(MMKV mmkv, TextRepository textRepository, DeviceNetworkInfo deviceNetworkInfo, DashboardViewModel mainViewModel, ConfigViewModel configViewModel, CategoryViewModel categoryViewModel) {
        // The checks run in parameter order, so when several arguments are null, the first one,
        // mmkv, is the one reported.
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        Intrinsics.checkNotNullParameter(textRepository, "textRepository");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(configViewModel, "appActionViewModel");
        Intrinsics.checkNotNullParameter(categoryViewModel, "configViewModel");
        this.mmkv = mmkv;
        this.textRepository = textRepository;
        this.deviceNetworkInfo = deviceNetworkInfo;
        this.mainViewModel = mainViewModel;
        this.configViewModel = configViewModel;
        this.categoryViewModel = categoryViewModel;
    }
}
