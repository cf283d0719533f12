/*
 * A flat registry of AppTextKey constants arranged by topic: VPN states, tunnel log lines, errors,
 * update notices, required fields, settings failures and dialogs. Nothing here resolves text;
 * AppResources does that at lookup time. Editing a fallback therefore changes only what shows when
 * the catalogue lacks that label.
 */
package app.config;

/**
 * The app's text keys: each label is looked up in the text catalogue, and the fallback (with the placeholders its callers format) is used when the catalogue has no entry.
 */
public final class AppTextKeys {
    public static final AppTextKey MENU_TITLE = new AppTextKey("menu_title", "Menu");
    /**
     * The VPN state labels carry a vpn_state_ prefix that the field names lack. For example,
     * CONNECTED maps to vpn_state_connected and AUTH maps to vpn_state_authenticating, so match
     * backend texts by label.
     */
    public static final AppTextKey CONNECTED = new AppTextKey("vpn_state_connected", "Conectado");
    public static final AppTextKey DISCONNECTED = new AppTextKey("vpn_state_disconnected", "Desconectado");
    public static final AppTextKey CONNECTING = new AppTextKey("vpn_state_connecting", "Conectando");
    public static final AppTextKey STOPPING = new AppTextKey("vpn_state_stopping", "Parando");
    public static final AppTextKey NO_NETWORK = new AppTextKey("vpn_state_no_network", "Sem rede");
    public static final AppTextKey AUTH = new AppTextKey("vpn_state_authenticating", "Autenticando");
    public static final AppTextKey AUTH_FAILED = new AppTextKey("vpn_state_auth_failed", "Falha na autenticacao");
    /**
     * SSH_AUTHENTICATING and AUTH have similar wording under separate labels, so the catalogue can
     * change one without touching the other.
     */
    public static final AppTextKey SSH_AUTHENTICATING = new AppTextKey("ssh_authenticating", "Autenticando usuario");
    public static final AppTextKey SSH_AUTH_FAILED = new AppTextKey("ssh_auth_failed", "Usuario ou senha invalidos");
    public static final AppTextKey VPN_STARTING_TUNNEL = new AppTextKey("vpn_starting_tunnel", "Iniciando tunel VPN");
    public static final AppTextKey VPN_DNS_DEFAULT = new AppTextKey("vpn_dns_default", "Usando DNS padrao");
    public static final AppTextKey VPN_DNS_CUSTOM = new AppTextKey("vpn_dns_custom", "Usando DNS personalizado");
    public static final AppTextKey VPN_ADDRESS = new AppTextKey("vpn_address", "Endereco: %s/%d, MTU: %d");
    /**
     * VPN_DNS_SERVERS and VPN_EXCLUDED_ROUTES each take one %s, so under printf-style formatting a
     * list passed in appears as its toString text.
     */
    public static final AppTextKey VPN_DNS_SERVERS = new AppTextKey("vpn_dns_servers", "Servidores DNS: %s");
    public static final AppTextKey VPN_EXCLUDED_ROUTES = new AppTextKey("vpn_excluded_routes", "Rotas excluidas: %s");
    public static final AppTextKey PROXY_CONNECTION_FAILED = new AppTextKey("proxy_connection_failed", "Falha na conexao do proxy");
    public static final AppTextKey PROXY_CLOSED_WITH_ERROR = new AppTextKey("proxy_closed_with_error", "Conexao do proxy encerrada com erro");
    /**
     * From here on the field names switch to camelCase while the labels stay snake_case, and the
     * catalogue matches on the label, not the field name.
     */
    public static final AppTextKey connectionError = new AppTextKey("connection_error", "Erro de conexao: %s");
    public static final AppTextKey connectionErrorDetail = new AppTextKey("connection_error_detail", "Detalhe do erro: %s");
    /**
     * The %d here needs an integer; for example, 5 gives "Tentando novamente em 5 segundos".
     * socketCount uses %s instead, so it accepts any value.
     */
    public static final AppTextKey retryDelay = new AppTextKey("retry_delay", "Tentando novamente em %d segundos");
    public static final AppTextKey socketCount = new AppTextKey("socket_count", "Conexoes abertas: %s");
    /**
     * The %d slot needs an integer count, not a string.
     */
    public static final AppTextKey CDN_COUNT = new AppTextKey("cdn_count", "CDNs disponiveis: %d");
    /**
     * actionFailed and unknownAction each take one %s, while unknownError has no slots and can be
     * shown as is.
     */
    public static final AppTextKey actionFailed = new AppTextKey("action_failed", "Falha ao executar a acao: %s");
    public static final AppTextKey unknownAction = new AppTextKey("unknown_action", "Acao desconhecida: %s");
    public static final AppTextKey unknownError = new AppTextKey("unknown_error", "Erro desconhecido");
    /**
     * startVpnFailed and startFailed take a %s detail, while startErrorFallback and errorFallback
     * have no slots and suit cases with no detail to show.
     */
    public static final AppTextKey startVpnFailed = new AppTextKey("start_vpn_failed", "Falha ao iniciar a VPN: %s");
    public static final AppTextKey startFailed = new AppTextKey("start_failed", "Falha ao iniciar: %s");
    public static final AppTextKey startErrorFallback = new AppTextKey("start_error_fallback", "Erro inesperado ao iniciar");
    public static final AppTextKey errorFallback = new AppTextKey("error_fallback", "Ocorreu um erro");
    public static final AppTextKey REQUEST_FAILED = new AppTextKey("request_failed", "Falha na requisicao");
    public static final AppTextKey CALLBACK_ERROR = new AppTextKey("callback_error", "Erro ao processar a resposta");
    public static final AppTextKey INVALID_LINK_ERROR = new AppTextKey("invalid_link_error", "Link invalido");
    /**
     * configUpdated, appConfigUpdated and appTextUpdated are separate labels with no slots, so
     * each notice can be reworded on its own.
     */
    public static final AppTextKey configUpdated = new AppTextKey("config_updated", "Configuracoes atualizadas");
    public static final AppTextKey appConfigUpdated = new AppTextKey("app_config_updated", "Configuracoes do aplicativo atualizadas");
    public static final AppTextKey appTextUpdated = new AppTextKey("app_text_updated", "Textos do aplicativo atualizados");
    public static final AppTextKey REFRESH_SUCCESS = new AppTextKey("refresh_success", "Atualizado com sucesso");
    public static final AppTextKey NOTIFICATION_PERMISSION_DENIED = new AppTextKey("notification_permission_denied", "Permissao de notificacao negada");
    public static final AppTextKey NO_CONFIG_SELECTED = new AppTextKey("no_config_selected", "Nenhuma configuracao selecionada");
    /**
     * The three required-field keys have no slots, and each names a single field.
     */
    public static final AppTextKey USERNAME_REQUIRED = new AppTextKey("username_required", "Informe o usuario");
    public static final AppTextKey PASSWORD_REQUIRED = new AppTextKey("password_required", "Informe a senha");
    public static final AppTextKey UUID_REQUIRED = new AppTextKey("uuid_required", "Informe o UUID");
    public static final AppTextKey VPN_PERMISSION_REQUIRED = new AppTextKey("vpn_permission_required", "Permissao de VPN necessaria");
    /**
     * The field is named noticeMessage, but its label is ads_notice_message, so a search by field
     * name will not find the label.
     */
    public static final AppTextKey noticeMessage = new AppTextKey("ads_notice_message", "Um anuncio sera exibido");
    /**
     * The five settings-failure keys have no slots and differ only in the screen their text names.
     */
    public static final AppTextKey VPN_SETTINGS_OPEN_FAILED = new AppTextKey("vpn_settings_open_failed", "Nao foi possivel abrir as configuracoes de VPN");
    public static final AppTextKey BATTERY_OPTIMIZATION_OPEN_FAILED = new AppTextKey("battery_optimization_open_failed", "Nao foi possivel abrir as configuracoes de bateria");
    public static final AppTextKey APN_SETTINGS_OPEN_FAILED = new AppTextKey("apn_settings_open_failed", "Nao foi possivel abrir as configuracoes de APN");
    public static final AppTextKey NETWORK_SETTINGS_OPEN_FAILED = new AppTextKey("network_settings_open_failed", "Nao foi possivel abrir as configuracoes de rede");
    public static final AppTextKey RADIO_INFO_OPEN_FAILED = new AppTextKey("radio_info_open_failed", "Nao foi possivel abrir as informacoes do radio");
    public static final AppTextKey VPN_SETTINGS_DIALOG_TITLE = new AppTextKey("vpn_settings_dialog_title", "Permissao de VPN");
    public static final AppTextKey VPN_SETTINGS_DIALOG_MESSAGE = new AppTextKey("vpn_settings_dialog_message", "A permissao de VPN foi recusada. Abra as configuracoes de VPN para permitir a conexao.");
    public static final AppTextKey VPN_SETTINGS_DIALOG_BUTTON = new AppTextKey("vpn_settings_dialog_button", "Abrir configuracoes");
    /**
     * CLEAN_APP_DIALOG_CONFIRM and CLEAN_APP_DIALOG_CONFIRM_BUTTON are separate labels with
     * different fallbacks, so a catalogue entry for one leaves the other on its fallback.
     */
    public static final AppTextKey CLEAN_APP_DIALOG_TITLE = new AppTextKey("clean_app_dialog_title", "Limpar aplicativo");
    public static final AppTextKey CLEAN_APP_DIALOG_MESSAGE = new AppTextKey("clean_app_dialog_message", "Todos os dados do aplicativo serao apagados. Deseja continuar?");
    public static final AppTextKey CLEAN_APP_DIALOG_CONFIRM = new AppTextKey("clean_app_dialog_confirm", "Limpar");
    public static final AppTextKey CLEAN_APP_DIALOG_CONFIRM_BUTTON = new AppTextKey("clean_app_dialog_confirm_button", "Sim, limpar");
    public static final AppTextKey DIALOG_TITLE = new AppTextKey("dialog_title", "Aviso");
    public static final AppTextKey DIALOG_MESSAGE = new AppTextKey("dialog_message", "Deseja continuar?");
    public static final AppTextKey CHECK_USER_TITLE = new AppTextKey("check_user_title", "Verificar usuario");
    public static final AppTextKey REWARDED_TITLE = new AppTextKey("rewarded_title", "Ganhe mais tempo");
    public static final AppTextKey REWARDED_MESSAGE = new AppTextKey("rewarded_message", "Assista a um anuncio para ganhar mais tempo de conexao");
    public static final AppTextKey REWARDED_CONFIRM = new AppTextKey("rewarded_confirm", "Assistir");
    public static final AppTextKey LOCATION_TITLE = new AppTextKey("location_title", "Localizacao");
    public static final AppTextKey LOCATION_MESSAGE = new AppTextKey("location_message", "Permita o acesso a localizacao para continuar");
    public static final AppTextKey LOCATION_ACCEPT = new AppTextKey("location_accept", "Permitir");
    public static final AppTextKey LOCATION_DECLINE = new AppTextKey("location_decline", "Agora nao");
    public static final AppTextKey LOGGER_TITLE = new AppTextKey("logger_title", "Registros");
    public static final AppTextKey VOICE_DIALOG_TITLE = new AppTextKey("voice_dialog_title", "Assistente de voz");
    /**
     * The {app_name} placeholder is not a format specifier. AppResources.get fills it with a
     * replacements map keyed by the literal {app_name}, and without a replacement it stays in the
     * text verbatim.
     */
    public static final AppTextKey VOICE_DIALOG_MESSAGE = new AppTextKey("voice_dialog_message", "Defina {app_name} como assistente padrao para alternar o modo aviao");
    public static final AppTextKey VOICE_DIALOG_CONFIRM = new AppTextKey("voice_dialog_confirm", "Configurar");
    /**
     * AD_TIMEOUT_TITLE and timeoutTitle share the same fallback under different labels, so the
     * catalogue can give them different texts. AD_TIMEOUT_MESSAGE and timeoutText have different
     * wording.
     */
    public static final AppTextKey AD_TIMEOUT_TITLE = new AppTextKey("ad_timeout_title", "Tempo quase esgotado");
    public static final AppTextKey AD_TIMEOUT_MESSAGE = new AppTextKey("ad_timeout_message", "Seu tempo de conexao esta acabando. Assista a um anuncio para ganhar mais tempo.");
    public static final AppTextKey timeoutTitle = new AppTextKey("timeout_title", "Tempo quase esgotado");
    public static final AppTextKey timeoutText = new AppTextKey("timeout_text", "Seu tempo de conexao esta acabando");
    public static final AppTextKey NO_LOGS_TO_EXPORT = new AppTextKey("no_logs_to_export", "Nao ha registros para exportar");

    /**
     * The private constructor keeps the class a pure holder of constants with no instances.
     */
    private AppTextKeys() {
    }
}
