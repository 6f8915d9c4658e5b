package app.push2;

import java.util.HashMap;

import reflect.TypeHolder;

public final class StringMapTypeToken extends TypeHolder<HashMap<String, String>> {
}
