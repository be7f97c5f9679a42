/*
 * Activity holding many input widgets: text fields with their layouts, type, arch and format
 * spinners, a mode radio group and eight check boxes. It also keeps string state such as host
 * name, IP address, protocol, credentials, key text, prefix, suffix and output name. The lifecycle
 * and the static helpers j0, k0, o0 and s0 are native. The many static accessors read or write the
 * instance fields directly, taking the activity as their first argument. NativeUtil.classesInit0
 * runs once when the class is initialized, so it precedes every native and static call here.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;
import base.Callback;

import xyz.easypro.ecrypt.NativeUtil;
import xyz.easypro.ecrypt.utils.Crypt;

public class SimpleMaker extends BaseActivity {
    /**
     * No initializer, so getHostName returns null on a fresh instance. ipAddress works the same
     * way until setIpAddress is called.
     */
    public String hostName;
    public String ipAddress;
    public RadioGroup modeGroup;
    public RadioButton modeButton;
    public Spinner typeSpinner;
    public Spinner archSpinner;
    public EditText nameInput;
    public EditText aliasInput;
    public EditText keyInput;
    public EditText hostInput;
    public EditText portInput;
    public TextInputLayout nameLayout;
    public TextInputLayout hostLayout;
    public TextInputLayout keyLayout;
    public CheckBox debugCheck;
    public CheckBox verboseCheck;
    public CheckBox compressCheck;
    public CheckBox cacheCheck;
    public CheckBox proxyCheck;
    public CheckBox vpnCheck;
    public CheckBox tlsCheck;
    public CheckBox dnsCheck;
    public Button buildButton;
    public Spinner formatSpinner;
    /**
     * Constructed with this activity as an argument while the instance is built, so it exists
     * before onCreate runs.
     */
    public final Callback clickListener = new Callback(12, this);
    /**
     * These seven strings start as empty strings rather than null. Their getters therefore return
     * a non-null value until a setter stores null, which the setters allow because they check
     * nothing.
     */
    public String prefix = "";
    public String suffix = "";
    public String keyText = "";
    public String encryptedKey = "";
    public String label = "";
    public String tag = "";
    public String comment = "";
    /**
     * The next five fields have no initializer, so each is null until its setter or a native
     * method assigns it.
     */
    public String username;
    public String password;
    public String protocol;
    public String outputName;
    public String format;
    /**
     * Defaults to 0. setSelectedIndex stores any int, including negative values, with no range
     * check.
     */
    public int selectedIndex;

    static {
        NativeUtil.classesInit0(1);
    }

    /**
     * Native static helper that receives the activity explicitly and returns a String.
     */
    public static native String j0(SimpleMaker simpleMaker);

    /**
     * Native static helper that takes an int index alongside the activity and returns a String.
     */
    public static native String k0(SimpleMaker simpleMaker, int index);

    /**
     * Static accessors like this read a field of the given activity directly. They have no null
     * check, so passing null throws NullPointerException.
     */
    public static EditText getNameInput(SimpleMaker simpleMaker) {
        return simpleMaker.nameInput;
    }

    public static String getHostName(SimpleMaker simpleMaker) {
        return simpleMaker.hostName;
    }

    /**
     * Plain setter with no validation: the value, null included, replaces the previous one as
     * given.
     */
    public static void setHostName(SimpleMaker simpleMaker, String hostName) {
        simpleMaker.hostName = hostName;
    }

    public static String getIpAddress(SimpleMaker simpleMaker) {
        return simpleMaker.ipAddress;
    }

    public static void setIpAddress(SimpleMaker simpleMaker, String ipAddress) {
        simpleMaker.ipAddress = ipAddress;
    }

    public static Spinner getTypeSpinner(SimpleMaker simpleMaker) {
        return simpleMaker.typeSpinner;
    }

    public static String getProtocol(SimpleMaker simpleMaker) {
        return simpleMaker.protocol;
    }

    public static void setProtocol(SimpleMaker simpleMaker, String protocol) {
        simpleMaker.protocol = protocol;
    }

    public static String getFormat(SimpleMaker simpleMaker) {
        return simpleMaker.format;
    }

    public static void setFormat(SimpleMaker simpleMaker, String format) {
        simpleMaker.format = format;
    }

    public static String getUsername(SimpleMaker simpleMaker) {
        return simpleMaker.username;
    }

    public static void setUsername(SimpleMaker simpleMaker, String username) {
        simpleMaker.username = username;
    }

    public static CheckBox getTlsCheck(SimpleMaker simpleMaker) {
        return simpleMaker.tlsCheck;
    }

    public static String getPassword(SimpleMaker simpleMaker) {
        return simpleMaker.password;
    }

    public static void setPassword(SimpleMaker simpleMaker, String password) {
        simpleMaker.password = password;
    }

    public static Spinner getArchSpinner(SimpleMaker simpleMaker) {
        return simpleMaker.archSpinner;
    }

    /**
     * Returns the empty string set at construction until setKeyText is called.
     */
    public static String getKeyText(SimpleMaker simpleMaker) {
        return simpleMaker.keyText;
    }

    public static void setKeyText(SimpleMaker simpleMaker, String keyText) {
        simpleMaker.keyText = keyText;
    }

    public static CheckBox getDebugCheck(SimpleMaker simpleMaker) {
        return simpleMaker.debugCheck;
    }

    /**
     * Holds the empty string from construction until initEncryptedKey or setEncryptedKey-style
     * code assigns it. No setter exists here, so in Java only initEncryptedKey changes it.
     */
    public static String getEncryptedKey(SimpleMaker simpleMaker) {
        return simpleMaker.encryptedKey;
    }

    /**
     * Overwrites encryptedKey with the result of passing an empty string through Crypt.xrc and
     * then Crypt.a. Any earlier value is discarded, and calling it again repeats the same two
     * calls.
     */
    public static void initEncryptedKey(SimpleMaker simpleMaker) {
        simpleMaker.encryptedKey = Crypt.a(Crypt.xrc(""));
    }

    public static CheckBox getVerboseCheck(SimpleMaker simpleMaker) {
        return simpleMaker.verboseCheck;
    }

    public static String getLabel(SimpleMaker simpleMaker) {
        return simpleMaker.label;
    }

    public static void setLabel(SimpleMaker simpleMaker, String label) {
        simpleMaker.label = label;
    }

    public static CheckBox getCompressCheck(SimpleMaker simpleMaker) {
        return simpleMaker.compressCheck;
    }

    public static String getTag(SimpleMaker simpleMaker) {
        return simpleMaker.tag;
    }

    public static void setTag(SimpleMaker simpleMaker, String tag) {
        simpleMaker.tag = tag;
    }

    public static CheckBox getDnsCheck(SimpleMaker simpleMaker) {
        return simpleMaker.dnsCheck;
    }

    public static CheckBox getCacheCheck(SimpleMaker simpleMaker) {
        return simpleMaker.cacheCheck;
    }

    public static String getComment(SimpleMaker simpleMaker) {
        return simpleMaker.comment;
    }

    public static void setComment(SimpleMaker simpleMaker, String comment) {
        simpleMaker.comment = comment;
    }

    public static Spinner getFormatSpinner(SimpleMaker simpleMaker) {
        return simpleMaker.formatSpinner;
    }

    public static CheckBox getProxyCheck(SimpleMaker simpleMaker) {
        return simpleMaker.proxyCheck;
    }

    /**
     * Returns the empty string from construction until setPrefix runs. getSuffix below behaves the
     * same way.
     */
    public static String getPrefix(SimpleMaker simpleMaker) {
        return simpleMaker.prefix;
    }

    public static void setPrefix(SimpleMaker simpleMaker, String prefix) {
        simpleMaker.prefix = prefix;
    }

    public static String getSuffix(SimpleMaker simpleMaker) {
        return simpleMaker.suffix;
    }

    public static void setSuffix(SimpleMaker simpleMaker, String suffix) {
        simpleMaker.suffix = suffix;
    }

    public static CheckBox getVpnCheck(SimpleMaker simpleMaker) {
        return simpleMaker.vpnCheck;
    }

    /**
     * Native static routine that takes the activity and returns nothing.
     */
    public static native void o0(SimpleMaker simpleMaker);

    public static EditText getPortInput(SimpleMaker simpleMaker) {
        return simpleMaker.portInput;
    }

    public static EditText getAliasInput(SimpleMaker simpleMaker) {
        return simpleMaker.aliasInput;
    }

    public static EditText getKeyInput(SimpleMaker simpleMaker) {
        return simpleMaker.keyInput;
    }

    /**
     * Native static routine that takes two strings and no activity argument, so it cannot reach
     * instance fields through a parameter.
     */
    public static native void s0(String first, String second);

    public static RadioButton getModeButton(SimpleMaker simpleMaker) {
        return simpleMaker.modeButton;
    }

    public static String getOutputName(SimpleMaker simpleMaker) {
        return simpleMaker.outputName;
    }

    public static void setOutputName(SimpleMaker simpleMaker, String outputName) {
        simpleMaker.outputName = outputName;
    }

    public static EditText getHostInput(SimpleMaker simpleMaker) {
        return simpleMaker.hostInput;
    }

    /**
     * Reads the int field directly and returns 0 on an instance where setSelectedIndex has never
     * been called.
     */
    public static int getSelectedIndex(SimpleMaker simpleMaker) {
        return simpleMaker.selectedIndex;
    }

    public static void setSelectedIndex(SimpleMaker simpleMaker, int selectedIndex) {
        simpleMaker.selectedIndex = selectedIndex;
    }

    /**
     * Lifecycle callbacks are native and final, so subclasses cannot override them.
     */
    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();
}
