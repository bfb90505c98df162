/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.selvavio.cloud.television.engine;

public final class UserModel$$ExternalSyntheticBackport0 {
}
