/*
 * Static text keys, each pairing the catalogue key name with a Portuguese fallback text. The %1$s
 * and %2$s placeholders are positional, so the order of the format arguments decides which version
 * appears where.
 */
package config;

import app.config.AppTextKey;

/**
 * Text keys of the app-update prompt and of the reported request errors (catalogue label plus
 * fallback), under the names DispatchLambda reads.
 */
public final class StringKeys {
    public static final AppTextKey new_version_available = new AppTextKey("new_version_available", "Nova versao disponivel");
    /** Formatted with the installed version first, then the version the config offers. */
    public static final AppTextKey new_version_is_available_d_we_recomend_you_upgrade_from_current_version_d = new AppTextKey("new_version_is_available_d_we_recomend_you_upgrade_from_current_version_d", "Ha uma nova versao disponivel. Recomendamos atualizar da versao atual %1$s para a versao %2$s.");
    public static final AppTextKey download = new AppTextKey("download", "Baixar");
    /**
     * The key name is the lookup string and must match the catalogue exactly, whatever its
     * fallback text says.
     */
    public static final AppTextKey error_accessing_mapbox_server = new AppTextKey("error_accessing_mapbox_server", "Erro ao acessar o servidor");

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private StringKeys() {
    }
}
