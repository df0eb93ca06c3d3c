/*
 * Pairs HUD entry data with a setter callback; setEnable runs the callback first and only then
 * updates data.enabled, so an exception from the callback leaves the data unchanged.
 */
package team.teampotato.ruok.util.render.text;

public class HudTextConfig {
    private final HudTextConfigData data;
    private final BooleanConsumer setter;

    public HudTextConfig(HudTextConfigData data, BooleanConsumer setter) {
        this.data = data;
        this.setter = setter;
    }

    public boolean enable(){
        return data.enabled;
    }

    public HudTextConfigData getData(){
        return data;
    }

    public void setEnable(boolean enable){
        setter.accept(enable);
        data.setEnabled(enable);
    }
}
