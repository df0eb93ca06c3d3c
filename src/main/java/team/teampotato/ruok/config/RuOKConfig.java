/*
 * Public switches with their defaults, which Gson writes to and reads from config/ruok.json under
 * the field names; a key absent from the file keeps the default given here.
 */
package team.teampotato.ruok.config;

public class RuOKConfig {
    public boolean HudFPS = true;
    public boolean HudCPU = true;
    public boolean HudGPU = true;
    public boolean HudRAM = true;
    public boolean HudPlayerPos = true;
    public boolean HudServer = true;
    public boolean HudCameraTarget = true;
    public boolean HudRXTX = true;
    public boolean RenderDisplayItem = true;
    public boolean isAlwaysShowItemCount = false;
    public boolean GuiEasyRamMode = false;
    public boolean GuiDisplayRamUsage = true;
    public boolean ParticleAsync = false;
}
