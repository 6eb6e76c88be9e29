package com.raltevo.android.vhbuildertools.nj;

/**
 * Stands in for the operations a message of Tink's shaded protobuf runtime is asked for (the served
 * tink-android's {@code GeneratedMessageLite.MethodToInvoke}, in its order), under the tree's name: the
 * tree's {@code protos} switch maps are built over it. The runtime itself is not copied (the tree's messages
 * extend an R8-renamed one that no served Tink has).
 */
public enum w0 {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
