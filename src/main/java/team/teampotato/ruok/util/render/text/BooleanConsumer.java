/*
 * Callback taking a primitive boolean, used as the setter that HudTextConfig invokes when an entry
 * is toggled.
 */
package team.teampotato.ruok.util.render.text;

@FunctionalInterface
public interface BooleanConsumer{
    void accept(boolean enable);
}
