/*
 * Parses JSON text on every call and returns parts of it as strings, turning parse and lookup
 * failures into an empty string or zero instead of an exception. Public methods take raw text and
 * pass it to toArrayObject or toObject. The result, possibly null, goes to a private getter that
 * reads one element, one key or the length. The single INSTANCE holds no state, so calls do not
 * depend on each other.
 */
package ml.sky233.zero.music.runtime;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Eson {
    public static final Eson INSTANCE = new Eson();

    private Eson() {
    }

    /**
     * Returns the element at index params as JSON text when the input parses as an array and that
     * element is an object; for example get("[{\"a\":1}]", 0) gives {"a":1}, while a bad index, a
     * non-object element or unparsable text gives "".
     */
    public final String get(String json,int params) {
        Intrinsics.checkNotNullParameter(json, "json");
        return getArrayText(toArrayObject(json), params);
    }

    /**
     * Returns the value under key params as text, or "" when the input is not a JSON object or no
     * lookup in getObjectText succeeds.
     */
    public final String get(String json,String params) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(params, "params");
        return  getObjectText(toObject(json), params);
    }

    /**
     * Gives the array length as decimal text; text that does not parse as an array gives "0".
     */
    public final String getSize(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        return String.valueOf(getArrayLength(toArrayObject(json)));
    }

    /**
     * A parse failure is swallowed and null returned; the getters cast the Object back and treat
     * null as empty.
     */
    private final Object toArrayObject(String json) {
        JSONArray array = null;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {

        }
        return array;
    }

    /**
     * Same contract as toArrayObject, for objects: unparsable text yields null.
     */
    private final Object toObject(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    /**
     * Tries the key as a string, then as an array, then as an object, then as an int, keeping the
     * first attempt that does not throw; a missing key makes every attempt fail and leaves the
     * result "".
     */
    private final String getObjectText(Object item,String params) {
        JSONObject json = (JSONObject) item;
        String result = "";
        if (json != null) {
            try {
                result = json.getString(params);
            } catch (JSONException e) {
                try {
                    result = json.getJSONArray(params).toString();
                } catch (JSONException e1) {
                    try {
                        result = (json.getJSONObject(params)).toString();
                    } catch (JSONException e2) {
                        try {
                            result = String.valueOf(json.getInt(params));
                        } catch (JSONException e3) {
                        }
                    }
                }
            }
        }
        return result;
    }

    private final String getArrayText(Object item,int params) {
        JSONArray json = (JSONArray) item;
        String result = "";
        if (json != null) {
            try {
                result = (json.getJSONObject(params)).toString();
            } catch (JSONException e) {
            }
        }
        return result;
    }

    private final int getArrayLength(Object item) {
        JSONArray arr = (JSONArray) item;
        int result = 0;
        if (arr != null) {
            result = arr.length();
        }
        return result;
    }

    /**
     * Returns null when the object is null or the key does not hold an object; getArray and
     * getArrayObject follow the same pattern.
     */
    private final Object getObject(Object item,String params) {
        JSONObject json = (JSONObject) item;
        JSONObject result = null;
        if (json != null) {
            try {
                result = json.getJSONObject(params);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    private final Object getArray(Object item,String params) {
        JSONObject json = (JSONObject) item;
        JSONArray result = null;
        if (json != null) {
            try {
                result = json.getJSONArray(params);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    private final Object getArrayObject(Object item,int params) {
        JSONArray json = (JSONArray) item;
        JSONObject result = null;
        if (json != null) {
            try {
                result = json.getJSONObject(params);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * Returns -1 when the object is null or the key cannot be read as an int, so a stored -1 and a
     * failure look the same.
     */
    private final int getObjectInt(Object item,String params) {
        JSONObject json = (JSONObject) item;
        int result = -1;
        if (json != null) {
            try {
                result = json.getInt(params);
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
