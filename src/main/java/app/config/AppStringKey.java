/*
 * Holds constants only, since the private constructor blocks instances. Each key resolves through
 * AppResources, where a catalogue entry for its label overrides the fallback text.
 */
package app.config;

/**
 * Text keys of the dispatch handlers' dialogs and messages (catalogue label plus fallback).
 */
public final class AppStringKey {
    public static final AppTextKey STR_RETRIEVING_DETAILS = new AppTextKey("retrieving_details", "Erro ao obter os detalhes");
    public static final AppTextKey MSG_CHECKING_USER_STATUS = new AppTextKey("checking_user_status", "Verificando o status do usuario");
    /**
     * The %s slot needs one argument, supplied through a formatting call such as
     * AppResources.format.
     */
    public static final AppTextKey ADMIN_USER_TID = new AppTextKey("admin_user_tid", "Usuario: %s");
    public static final AppTextKey ASSISTANT_START_MESSAGE = new AppTextKey("assistant_start_message", "Iniciando o assistente de voz");
    /**
     * Shares its fallback with AppTextKeys.DISCONNECTED but has its own label, so the catalogue
     * can word the two differently.
     */
    public static final AppTextKey DIALOG_TITLE_DISCONNECT = new AppTextKey("dialog_title_disconnect", "Desconectado");
    public static final AppTextKey DIALOG_TEXT_RESTART_PROMPT = new AppTextKey("dialog_text_restart_prompt", "A conexao foi encerrada. Deseja reconectar?");
    public static final AppTextKey DIALOG_TITLE_ALTERNATE = new AppTextKey("dialog_title_alternate", "Conexao interrompida");
    public static final AppTextKey DIALOG_TEXT_ALTERNATE = new AppTextKey("dialog_text_alternate", "Deseja tentar outra configuracao?");

    private AppStringKey() {
    }
}
