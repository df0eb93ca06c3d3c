// Stands in for the game's ClientConnection.
package net.minecraft;

public class class_2535 {
    public float packetsReceived;
    public float packetsSent;

    public float method_10762() {
        return packetsReceived;
    }

    public float method_10745() {
        return packetsSent;
    }
}
