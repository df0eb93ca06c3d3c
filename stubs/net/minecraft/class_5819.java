// Stands in for the game's Random.
package net.minecraft;

public interface class_5819 {
    class_5819 method_38420();

    class_6574 method_38421();

    void method_43052(long seed);

    long method_43055();

    double method_43058();

    double method_43059();
}
