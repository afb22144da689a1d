/*
 * Holds int ids of integer resources; read their values through Resources.getInteger, never use
 * the ids themselves as numbers.
 */
package com.briviro.youngydd;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361792;
    public static final int abc_max_action_buttons = 2131361794;
    public static final int app_version_code = 2131361795;
}
