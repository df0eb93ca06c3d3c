/*
 * Mutable position and enabled state of one HUD text entry; its final key is what
 * HudTextConfigResolver matches to choose which config flag the entry toggles.
 */
package team.teampotato.ruok.util.render.text;

@SuppressWarnings("unused")
public class HudTextConfigData {
    public final String key;
    public int x;
    public int y;
    public boolean enabled;

    public HudTextConfigData(String key, int x, int y, boolean enabled) {
        this.key = key;
        this.x = x;
        this.y = y;
        this.enabled = enabled;
    }

    public void setY(int y){
        this.y = y;
    }

    public void setX(int x){
        this.x = x;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
}
