package app.appconfig;

import com.google.protobuf.f1_2;
import com.google.protobuf.g1_2;

/**
 * Read view shared by AppConfig and its Builder; getValueCase reports which single value variant,
 * if any, is set.
 */
public interface AppConfigOrBuilder extends g1_2 {
    boolean getBoolValue();

    com.google.protobuf.j_2 getBytesValue();

    @Override
    f1_2 getDefaultInstanceForType();

    long getIntValue();

    String getName();

    com.google.protobuf.j_2 getNameBytes();

    String getStringValue();

    com.google.protobuf.j_2 getStringValueBytes();

    String getType();

    com.google.protobuf.j_2 getTypeBytes();

    AppConfig.ValueCase getValueCase();

    boolean hasBoolValue();

    boolean hasBytesValue();

    boolean hasIntValue();

    boolean hasStringValue();

    @Override
    boolean isInitialized();
}
