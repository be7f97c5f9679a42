/*
 * Static helpers of several unrelated kinds share this class. They cover placing a text-selection
 * magnifier, converting key prefix variants and Ed25519 key protos, filtering HTTP headers and
 * stripping response bodies, sharing a data flow as state, geometry on packed coordinate longs,
 * doubling a 16-byte block, lazily cached vector icons and a splash-screen composition. Points and
 * sizes travel as one long, with the x float's raw bits in the high 32 bits and y in the low 32.
 * The only mutable shared state is the two icon cache fields; every other static is assigned once
 * in the static initializer. Instances serve as record writers: insert prepares the subclass's
 * createQuery SQL, binds the record with bind and runs the statement.
 */
package dev.epro.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.List;

import protect.guard.loader.SecurityCheck;

import xyz.easypro.httpcustom.R;

/**
 * Kept abstract so each subclass supplies the SQL text and the parameter binding that insert uses;
 * every other member is static and needs no instance.
 */
public abstract class VectorUtils implements SqlRecordWriter {

    /**
     * Null until getDnsIcon first runs, then holds the built vector that later calls return
     * without rebuilding.
     */
    public static ImageVector dnsIcon;

    public static final int RAW_PREFIX_SIZE = 0;

    public static final int INITIAL_VALUE;

    /**
     * Null until getCloseIcon first runs, then holds the built vector that later calls return.
     */
    public static ImageVector closeIcon;

    public static final PrefixSerializer RAW;

    public static final PrefixKey DEFAULT_PREFIX_KEY;

    public static final PrefixKey ALTERNATE_PREFIX_KEY;

    public static final ComposableBlock CONTENT_LAMBDA_4;

    public static final ComposableBlock CONTENT_LAMBDA_5;

    public static final ComposableBlock SECTION_LAMBDA_13;

    public static final ComposableBlock SECTION_LAMBDA_14;

    public static final ComposableBlock ITEM_LAMBDA_13;

    public static final ComposableBlock ITEM_LAMBDA_14;

    public static final ComposableBlock ITEM_LAMBDA_15;

    public static final ComposableBlock ITEM_LAMBDA_16;

    public static final ComposableBlock ITEM_LAMBDA_17;

    public static final ComposableBlock ITEM_LAMBDA_18;

    public static final KeyTypeEntry PARAMETERS_SERIALIZER;

    public static final KeyTypeUrlEntry PARAMETERS_PARSER;

    public static final ProtoKeyEntry PUBLIC_KEY_SERIALIZER;

    public static final ProtoKeyUrlEntry PUBLIC_KEY_PARSER;

    public static final ProtoKeyEntry PRIVATE_KEY_SERIALIZER;

    public static final ProtoKeyUrlEntry PRIVATE_KEY_PARSER;

    public static final FloatRect ZERO_CIRCLE;

    public static final KeySizeFormat PremiumDialogKey;

    public static final EmptyKeyList DaiConfig;

    public static final KeyTypeBinding SIGNER_BINDING;

    public static final DefaultKeyFormat DEFAULT_KEY_FORMAT;

    static {
        INITIAL_VALUE = 0;
        SecurityCheck.load(547);
        RAW = new PrefixSerializer((byte) 0);
        DEFAULT_PREFIX_KEY = new PrefixKey(null, (byte) 0);
        ALTERNATE_PREFIX_KEY = new PrefixKey(null, (byte) 1);
        // Each block pairs one lambda variant with its own fixed integer key, and is built once
        // here so every caller shares the same instance.
        ContentLambdas contentLambda4 = new ContentLambdas((byte) 4);
        CONTENT_LAMBDA_4 = new ComposableBlock(-153033944, false, contentLambda4);
        ContentLambdas contentLambda5 = new ContentLambdas((byte) 5);
        CONTENT_LAMBDA_5 = new ComposableBlock(-1677294949, false, contentLambda5);
        SectionLambdas sectionLambda13 = new SectionLambdas((byte) 13);
        SECTION_LAMBDA_13 = new ComposableBlock(-456514229, false, sectionLambda13);
        SectionLambdas sectionLambda14 = new SectionLambdas((byte) 14);
        SECTION_LAMBDA_14 = new ComposableBlock(-266060400, false, sectionLambda14);
        ItemLambdas itemLambda13 = new ItemLambdas((byte) 13);
        ITEM_LAMBDA_13 = new ComposableBlock(1652269870, false, itemLambda13);
        ItemLambdas itemLambda14 = new ItemLambdas((byte) 14);
        ITEM_LAMBDA_14 = new ComposableBlock(969518340, false, itemLambda14);
        ItemLambdas itemLambda15 = new ItemLambdas((byte) 15);
        ITEM_LAMBDA_15 = new ComposableBlock(-1683021391, false, itemLambda15);
        ItemLambdas itemLambda16 = new ItemLambdas((byte) 16);
        ITEM_LAMBDA_16 = new ComposableBlock(-1290062327, false, itemLambda16);
        ItemLambdas itemLambda17 = new ItemLambdas((byte) 17);
        ITEM_LAMBDA_17 = new ComposableBlock(-2091684198, false, itemLambda17);
        ItemLambdas itemLambda18 = new ItemLambdas((byte) 18);
        ITEM_LAMBDA_18 = new ComposableBlock(356089878, false, itemLambda18);
        // Three pairs follow, for parameters, public keys and private keys: in each, a proto class
        // is tied to a serializing converter and a type URL string to a parsing converter.
        Class<KeyParametersProto> parametersClass = KeyParametersProto.class;
        KeyConverters parametersSerializer = new KeyConverters((byte) 14);
        PARAMETERS_SERIALIZER = new KeyTypeEntry(parametersClass, parametersSerializer);
        KeyConverters parametersParser = new KeyConverters((byte) 15);
        PARAMETERS_PARSER = new KeyTypeUrlEntry("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", parametersParser);
        Class<KeyProto> publicKeyClass = KeyProto.class;
        KeyConverters publicKeySerializer = new KeyConverters((byte) 16);
        PUBLIC_KEY_SERIALIZER = new ProtoKeyEntry(publicKeyClass, publicKeySerializer);
        KeyConverters publicKeyParser = new KeyConverters((byte) 17);
        PUBLIC_KEY_PARSER = new ProtoKeyUrlEntry("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", publicKeyParser);
        Class<PrivateKeyProto> privateKeyClass = PrivateKeyProto.class;
        KeyConverters privateKeySerializer = new KeyConverters((byte) 18);
        PRIVATE_KEY_SERIALIZER = new ProtoKeyEntry(privateKeyClass, privateKeySerializer);
        KeyConverters privateKeyParser = new KeyConverters((byte) 19);
        PRIVATE_KEY_PARSER = new ProtoKeyUrlEntry("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", privateKeyParser);
        // Left and top are +infinity while right and bottom are -infinity, so the rect is inverted
        // and contains() returns false for every point: left <= x and x <= right cannot both hold.
        ZERO_CIRCLE = new FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        PremiumDialogKey = new KeySizeFormat((byte) 16);
        DaiConfig = new EmptyKeyList();
        Class<SigningKey> keyClass = SigningKey.class;
        Class<Signer> primitiveClass = Signer.class;
        SignerFactory signerFactory = new SignerFactory((byte) 5);
        // Ties the SigningKey key class to the Signer primitive, with signerFactory building one
        // from the other.
        SIGNER_BINDING = new KeyTypeBinding(keyClass, primitiveClass, signerFactory);
        DEFAULT_KEY_FORMAT = new DefaultKeyFormat((byte) 0);
    }

    // Returns 9205357640488583168L (the unspecified offset) when no magnifier position applies.
    public static final long magnifierCenter(SelectionController controller, long magnifierSize, SelectionAnchor anchor) {
        // Each missing piece falls through to the unspecified return at the end. That covers no
        // selectable for the anchor, no container or selectable coordinates, an offset beyond the
        // text, a line that cannot be found and a drag too far from the text.
        SelectableText selectable = controller.selectableFor(anchor);
        if (selectable != null) {
            LayoutProvider layoutProvider = selectable.layoutProvider;
            NodeCoordinates containerCoordinates = controller.containerCoordinates;
            if (containerCoordinates != null) {
                NodeCoordinates coordinates = selectable.coordinates();
                if (coordinates != null) {
                    int offset = anchor.offset;
                    TextLayout layout = (TextLayout) layoutProvider.invoke();
                    // With no layout the limit is 0, so only offset 0 passes; larger offsets mean
                    // the anchor lies past the text.
                    if (offset <= (layout == null ? 0 : selectable.lastOffset(layout))) {
                        PositionHolder position = (PositionHolder) controller.positionState.getValue();
                        // Converts the drag position from container space into the selectable's
                        // local space and keeps only x, which is the float in the high 32 bits.
                        float dragX = Float.intBitsToFloat((int) (coordinates.localPositionOf(containerCoordinates, position.offset) >> 32));
                        TextLayout lineLayout = (TextLayout) layoutProvider.invoke();
                        long lineRange;
                        if (lineLayout == null) {
                            lineRange = PackedTextRange.ZERO;
                        } else {
                            ParagraphLayout paragraphs = lineLayout.paragraphs;
                            int lastOffset = selectable.lastOffset(lineLayout);
                            if (lastOffset < 1) {
                                lineRange = PackedTextRange.ZERO;
                            } else {
                                // Clamping to lastOffset - 1 keeps an anchor sitting just after
                                // the last character on the last line. Example: lastOffset 10 and
                                // offset 10 give the line of offset 9.
                                int line = paragraphs.lineForOffset(RangeMath.clampInt(offset, 0, lastOffset - 1));
                                lineRange = TextRanges.pack(lineLayout.lineStart(line), paragraphs.lineEnd(line, true));
                            }
                        }
                        float centerX;
                        // A collapsed range means the line has no characters, so the magnifier
                        // snaps to the left edge of the offset's line instead of following the
                        // drag.
                        if (PackedTextRange.isCollapsed(lineRange)) {
                            TextLayout currentLayout = (TextLayout) layoutProvider.invoke();
                            if (currentLayout != null) {
                                ParagraphLayout paragraphs = currentLayout.paragraphs;
                                int line = paragraphs.lineForOffset(offset);
                                if (line < paragraphs.lineCount) {
                                    centerX = currentLayout.lineLeft(line);
                                } else {
                                    centerX = -1.0f;
                                }
                            } else {
                                centerX = -1.0f;
                            }
                        } else {
                            // For a non-empty line, left comes from the line holding the range
                            // start and right from the line holding its last character (end - 1).
                            // -1 marks a line that could not be found.
                            int start = (int) (lineRange >> 32);
                            TextLayout startLayout = (TextLayout) layoutProvider.invoke();
                            float left;
                            if (startLayout != null) {
                                ParagraphLayout paragraphs = startLayout.paragraphs;
                                int line = paragraphs.lineForOffset(start);
                                if (line < paragraphs.lineCount) {
                                    left = startLayout.lineLeft(line);
                                } else {
                                    left = -1.0f;
                                }
                            } else {
                                left = -1.0f;
                            }
                            int end = (int) (lineRange & 4294967295L) - 1;
                            TextLayout endLayout = (TextLayout) layoutProvider.invoke();
                            float right;
                            if (endLayout != null) {
                                ParagraphLayout paragraphs = endLayout.paragraphs;
                                int line = paragraphs.lineForOffset(end);
                                if (line < paragraphs.lineCount) {
                                    right = endLayout.lineRight(line);
                                } else {
                                    right = -1.0f;
                                }
                            } else {
                                right = -1.0f;
                            }
                            // Min and max order the edges whichever way the line runs. Example:
                            // left 40, right 200 and dragX 250 give centerX 200.
                            centerX = RangeMath.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                        }
                        // A zero magnifier size skips the distance test. Otherwise the drag may
                        // stray at most half the width (integer halving of the high 32 bits).
                        // Example: width 100 gives 50, and dragX 300 against centerX 240 is 60
                        // away, so the unspecified value is returned.
                        if (centerX != -1.0f && (PackedSizes.equal(magnifierSize, 0L)
                                || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2))) {
                            TextLayout currentLayout = (TextLayout) layoutProvider.invoke();
                            float centerY;
                            if (currentLayout != null) {
                                ParagraphLayout paragraphs = currentLayout.paragraphs;
                                int line = paragraphs.lineForOffset(offset);
                                if (line < paragraphs.lineCount) {
                                    float top = paragraphs.lineTop(line);
                                    // Midpoint of the line's vertical extent: top 20 and bottom 40
                                    // give 30.
                                    centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top;
                                } else {
                                    centerY = -1.0f;
                                }
                            } else {
                                centerY = -1.0f;
                            }
                            if (centerY != -1.0f) {
                                // Packs (centerX, centerY) in the selectable's local space and
                                // maps it back into container coordinates, the space the caller
                                // works in.
                                return containerCoordinates.localPositionOf(coordinates,
                                        (long) Float.floatToRawIntBits(centerX) << 32
                                        | Float.floatToRawIntBits(centerY) & 4294967295L);
                            }
                        }
                    }
                }
            }
        }
        return 9205357640488583168L;
    }

    public static PublicKeyMessage publicKeyProto(KeyProto keyProto) {
        PublicKeyMessageBuilder builder = PublicKeyMessage.newBuilder();
        // The key bytes are copied out of the source proto into a new byte string, so the message
        // does not share the source's storage.
        byte[] byteArray = keyProto.keyBytes.toByteArray();
        ByteStringValue keyValue = ByteStrings.copyFrom(0, byteArray, byteArray.length);
        // Must run before the instance is mutated, so the builder writes to its own copy of the
        // message.
        builder.copyOnWrite();
        ((PublicKeyMessage) builder.instance).setKeyValue(keyValue);
        return (PublicKeyMessage) builder.build();
    }

    // Hop-by-hop headers are not forwarded.
    public static boolean isEndToEndHeader(String name) {
        // Names are matched ignoring case. Any other name, including null, returns true, because
        // equalsIgnoreCase(null) is false for each listed name.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    public static void applyParentHint(EditorInfo info, InputConnection connection, TextView view) {
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static final void clearRange(Object[] array, int from, int to) {
        // Clears the half-open range [from, to): from 2 to 5 nulls indices 2, 3 and 4, and from >=
        // to changes nothing.
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    public static final ReadOnlyStateHolder stateIn(DataFlow flow, TaskScope scope, SharingPolicy started,
            Object initialValue) {
        // Replay 1 sizes the buffer for a state holder that keeps only its latest value. The
        // config may take over the context and upstream of an already buffered flow.
        SharingConfig config = configureSharing(flow, 1);
        MutableStateHolder state = StateHolders.create(initialValue);
        TaskContext context = (TaskContext) config.context;
        DataFlow upstream = (DataFlow) config.upstream;
        // The task runs in the scope with the config's context. It starts with DEFAULT mode only
        // for the EAGERLY policy and UNDISPATCHED for any other, and feeds the mutable state from
        // upstream.
        TaskLaunchers.launch(scope, context,
                started.equals(SharingPolicies.EAGERLY) ? StartMode.DEFAULT : StartMode.UNDISPATCHED,
                new SharingTask(started, upstream, state, initialValue, null));
        // Callers receive a read-only wrapper, so only the sharing task writes the state.
        return new ReadOnlyStateHolder(state);
    }

    public static HttpResponse stripBody(HttpResponse response) {
        // A null response and a response without a body are returned as the same object. Only a
        // response with a body is rebuilt, as a copy whose body is null.
        if ((response == null ? null : response.body) != null) {
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    public static final String contentToString(Object[] array, int offset, int length, BackedList self) {
        // Capacity is a guess of three characters per element plus the two brackets; the builder
        // grows past it as needed.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // Printing the owning collection as text stops it from recursing into itself. Example:
            // elements 1 and self print as "[1, (this Collection)]".
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    public static final int subtractClamped(int value, int amount) {
        // MAX_VALUE is passed through unchanged, so it never counts down.
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        int result = value - amount;
        // Results below zero floor at 0: value 5 and amount 8 give 0, not -3.
        return result < 0 ? 0 : result;
    }

    public static KeyPrefixType toPrefixType(KeyPrefixType variant) throws GeneralSecurityException {
        // Maps each of the four variants to its prefix type; any other variant throws a
        // GeneralSecurityException that names it.
        if (variant != KeyPrefixType.TINK_VARIANT) {
            if (variant != KeyPrefixType.LEGACY_VARIANT) {
                if (variant != KeyPrefixType.CRUNCHY_VARIANT) {
                    if (variant != KeyPrefixType.RAW_VARIANT) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    return KeyPrefixType.RAW;
                }
                return KeyPrefixType.CRUNCHY;
            }
            return KeyPrefixType.LEGACY;
        }
        return KeyPrefixType.TINK;
    }

    public static KeyPrefixType toVariant(KeyPrefixType prefixType) throws GeneralSecurityException {
        // The inverse of toPrefixType. A prefix type other than the four known ones throws, with
        // the type's name in the message.
        if (prefixType == KeyPrefixType.TINK) {
            return KeyPrefixType.TINK_VARIANT;
        }
        if (prefixType == KeyPrefixType.LEGACY) {
            return KeyPrefixType.LEGACY_VARIANT;
        }
        if (prefixType == KeyPrefixType.CRUNCHY) {
            return KeyPrefixType.CRUNCHY_VARIANT;
        }
        if (prefixType != KeyPrefixType.RAW) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.name));
        }
        return KeyPrefixType.RAW_VARIANT;
    }

    public static final FloatRect boundsInRoot(NodeCoordinates coordinates) {
        FloatRect bounds = CommonUtils.localBounds(coordinates, true);
        // Only the top-left and bottom-right corners are mapped to root, and the result is built
        // from those two points alone.
        long topLeft = coordinates.localToRoot(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Packs (right, bottom) as x in the high 32 bits and y in the low 32, the form localToRoot
        // expects.
        long bottomRight = coordinates.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)),
                Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    public static final void splashScreen(int changed, UiComposer composer) {
        composer.startRestartGroup(-1160448874);
        // When shouldExecute is false, nothing is emitted and the group's earlier output is
        // skipped over, keeping its slot table in step.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiModifier background = Backgrounds.background(Modifiers.EMPTY,
                    ResourceColors.colorResource(R.color.ic_launcher_background, composer), Shapes.RECTANGLE);
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier modifier = CommonUtils.materialize(composer, background);
            composer.startReusableNode();
            // While inserting, a new box node is created. Otherwise the existing node is reused,
            // and the setters below only refresh its policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.LOCAL_MAP, composer, locals);
            Integer keyHash = hashCode;
            Updaters.set(NodeSetters.KEY_HASH, composer, keyHash);
            Updaters.apply(composer);
            Updaters.set(NodeSetters.MODIFIER, composer, modifier);
            // Draws the splash drawable at a fixed 216 size, centred by the box policy on the
            // launcher background colour.
            Images.image(Painters.painterResource(R.drawable.ic_splash_icon, composer), null,
                    Modifiers.size(ModifierRoot.INSTANCE, 216.0f), null, null, 0.0f, composer, 440, 120);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed. Its block calls back in with the
        // same changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambdas(changed, (byte) 27);
        }
    }

    public static final SharingConfig configureSharing(DataFlow flow, int replay) {
        int defaultCapacity = BufferDefaults.CAPACITY;
        // The extra buffer is the default capacity minus replay, or zero once replay reaches that
        // capacity.
        int extraCapacity = (replay >= defaultCapacity ? replay : defaultCapacity) - replay;
        boolean buffered = flow instanceof BufferedFlow;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if (buffered) {
            BufferedFlow bufferedFlow = (BufferedFlow) flow;
            OverflowPolicy overflow = bufferedFlow.overflow;
            DataFlow upstream = bufferedFlow.upstreamFlow();
            if (upstream != null) {
                int capacity = bufferedFlow.capacity;
                // Any capacity other than -3, -2 or 0 is used directly as the extra buffer.
                if (capacity != -3 && capacity != -2 && capacity != 0) {
                    extraCapacity = capacity;
                } else if (overflow == suspend) {
                    if (capacity == 0) {
                        extraCapacity = 0;
                    }
                } else if (replay == 0) {
                    extraCapacity = 1;
                } else {
                    extraCapacity = 0;
                }
                // The buffered flow's context and upstream replace it, so its buffer merges into
                // the shared one instead of stacking on top.
                TaskContext context = bufferedFlow.context;
                return new SharingConfig(extraCapacity, overflow, context, upstream);
            }
        }
        // Any flow that is not a fused buffered flow is used as it is, with an empty context and
        // SUSPEND overflow.
        EmptyTaskContext context = EmptyTaskContext.INSTANCE;
        return new SharingConfig(extraCapacity, suspend, context, flow);
    }

    public static final boolean contains(long point, FloatRect rect) {
        float left = rect.left;
        float right = rect.right;
        float x = Float.intBitsToFloat((int) (point >> 32));
        // All four edges are inclusive: point (10, 5) lies inside the rect from (0, 0) to (10, 5).
        // A NaN coordinate fails every comparison and gives false.
        if (left <= x && x <= right) {
            float top = rect.top;
            float bottom = rect.bottom;
            float y = Float.intBitsToFloat((int) (point & 4294967295L));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    // Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] result = new byte[16];
            for (int index = 0; index < 16; index++) {
                // Each byte is shifted left one bit, then for bytes 0 to 14 it takes the top bit
                // of the next byte as its new low bit.
                byte shifted = result[index] = (byte) (block[index] << 1 & 0xfe);
                if (index < 15) {
                    result[index] = (byte) ((byte) (block[index + 1] >> 7 & 1) | shifted);
                }
            }
            byte last = result[15];
            // block[0] >> 7 sign-extends to all ones when the top bit is set, so the mask yields
            // 0x87 and is XORed into the last byte. Example: block[0] of 0x80 with all other bytes
            // zero gives a result whose last byte is 0x87.
            result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
            return result;
        }
        Failures.illegalArgument("value must be a block.");
        return null;
    }

    public static final ImageVector getCloseIcon() {
        // The first call builds the icon and stores it; later calls return that same object.
        ImageVector imageVector = VectorUtils.closeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush solidBrush = new SolidBrush(ColorConstants.BLACK);
        // Traces an X on the 24x24 viewport. Each arm is 1.41 units thick between corners at 5 and
        // 19, and the arms cross at (12, 12).
        PathBuilder p = new PathBuilder((byte) 3);
        p.moveTo(19.0f, 6.41f);
        p.lineTo(17.59f, 5.0f);
        p.lineTo(12.0f, 10.59f);
        p.lineTo(6.41f, 5.0f);
        p.lineTo(5.0f, 6.41f);
        p.lineTo(10.59f, 12.0f);
        p.lineTo(5.0f, 17.59f);
        p.lineTo(6.41f, 19.0f);
        p.lineTo(12.0f, 13.41f);
        p.lineTo(17.59f, 19.0f);
        p.lineTo(19.0f, 17.59f);
        PathHelpers.lineToAndClose(p, 13.41f, 12.0f, 19.0f, 6.41f);
        // Adds the path with a solid black fill and full opacity.
        VectorIconBuilder.addPath(builder, p.nodes, solidBrush, null, 1.0f, 14336);
        return VectorUtils.closeIcon = builder.build();
    }

    public static final ImageVector getDnsIcon() {
        ImageVector imageVector = dnsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Dns", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush solidBrush = new SolidBrush(ColorConstants.BLACK);
        PathBuilder p = new PathBuilder((byte) 3);
        // The lower box is an inner rectangle from (5, 15) to (19, 19) inside an outer rounded
        // rectangle from (3, 13) to (21, 21).
        p.moveTo(19.0f, 15.0f);
        p.verticalLineToRelative(4.0f);
        p.horizontalLineTo(5.0f);
        p.verticalLineToRelative(-4.0f);
        p.horizontalLineToRelative(14.0f);
        p.moveToRelative(1.0f, -2.0f);
        p.horizontalLineTo(4.0f);
        p.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        p.verticalLineToRelative(6.0f);
        p.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        p.horizontalLineToRelative(16.0f);
        p.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        p.verticalLineToRelative(-6.0f);
        p.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        p.close();
        // A circle of radius 1.5 centred at (7, 17), drawn as four curves.
        p.moveTo(7.0f, 18.5f);
        p.curveToRelative(-0.82f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        p.reflectiveCurveToRelative(0.68f, -1.5f, 1.5f, -1.5f);
        p.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        p.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
        p.close();
        // The upper box repeats the same shapes 10 units higher, from y 3 to 11, with its circle
        // centred at (7, 7).
        p.moveTo(19.0f, 5.0f);
        p.verticalLineToRelative(4.0f);
        p.horizontalLineTo(5.0f);
        p.verticalLineTo(5.0f);
        p.horizontalLineToRelative(14.0f);
        p.moveToRelative(1.0f, -2.0f);
        p.horizontalLineTo(4.0f);
        p.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        p.verticalLineToRelative(6.0f);
        p.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        p.horizontalLineToRelative(16.0f);
        p.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        p.verticalLineTo(4.0f);
        p.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        p.close();
        p.moveTo(7.0f, 8.5f);
        p.curveToRelative(-0.82f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        p.reflectiveCurveTo(6.18f, 5.5f, 7.0f, 5.5f);
        p.reflectiveCurveToRelative(1.5f, 0.68f, 1.5f, 1.5f);
        p.reflectiveCurveTo(7.83f, 8.5f, 7.0f, 8.5f);
        p.close();
        VectorIconBuilder.addPath(builder, p.nodes, solidBrush, null, 1.0f, 14336);
        return dnsIcon = builder.build();
    }

    public static final Object failureCause(IconState iconState) {
        // Returns the cause only while the current value is an ErrorState; any other value,
        // including null, gives null.
        Object current = iconState.currentValue();
        ErrorState errorState;
        if (current instanceof ErrorState) {
            errorState = (ErrorState) current;
        } else {
            errorState = null;
        }
        if (errorState != null) {
            return errorState.cause;
        }
        return null;
    }

    public void insert(SQLiteConnection sQLiteConnection, Object obj) {
        // A null record is ignored: no statement is prepared.
        if (obj != null) {
            SQLiteStatement prepare = sQLiteConnection.prepare(createQuery());
            try {
                bind(prepare, obj);
                prepare.step();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CommonUtils.closeFinally(prepare, th);
                }
            }
            // On success the statement is closed here, so it is closed exactly once on either
            // path.
            CommonUtils.closeFinally(prepare, null);
        }
    }

    public int align(int size, int contentSize, Direction direction, PlacedItem item, int alignmentLine) {
        return Math.round((1.0f + -1.0f) * ((size - contentSize) / 2.0f));
    }

    public Integer alignmentLinePosition(PlacedItem item) {
        return null;
    }

    public static native void E(ProxySession session, String value);

    public static native SessionHandle G(ProxySession session);

    public static final native int[] H(String value);

    public static native ConnectionResult I(ProxySession session, Socket socket);

    public static final native UiCallback J(UiState state, UiComposer composer, int changed);

    public static native List L(ProxySession session, Socket socket);

    public static native int M(URL url);

    public static native String N(String text, ProxySession session, int flags, String extra);

    public static final native FloatRect V(FloatRect rect, RectTransform transform);

    public static native String W(OutputStream output, ProxySession session);

    public static final native void b(ComposableBlock content, UiComposer composer, int changed);

    public static final native void c(Activity activity, UiComposer composer, int changed);

    public static final native void d(boolean enabled, UiCallback callback, ComposableBlock content,
            UiComposer composer, int changed);

    public static final native void e(boolean enabled, UiState state, UiComposer composer, int changed);

    public static final native void f(String text, UiCallback callback, UiComposer composer, int changed);

    public static final native void g(ScreenModel model, UiComposer composer, int changed);

    public static final native void h(String text, UiCallback callback, UiModifier modifier,
            UiComposer composer, int changed);

    public static final native void i(String text, UiState state, UiComposer composer, int changed);

    public static final native void j(int index, DisplayItem item, UiState firstState,
            UiState secondState, UiState thirdState, UiCallback callback, UiComposer composer,
            UiModifier modifier, boolean selected, boolean enabled, boolean expanded);

    public static final native void k(ComposableBlock content, UiComposer composer, int changed);

    public static final native void l(int index, UiState state, UiCallback callback,
            UiComposer composer, UiModifier modifier, String text);

    public static final native void m(ImageVector icon, String label, UiComposer composer, int changed);

    public static final native int q(CharSequence text, int start, TextMetrics metrics);

    public static native ConnectionResult v(ProxySession session);

    public static native ConnectionResult w(ProxySession session);

    /**
     * Sets the parameters of the statement prepared from createQuery for one non-null record;
     * insert calls step right afterwards.
     */
    public abstract void bind(SQLiteStatement sQLiteStatement, Object obj);

    /**
     * Supplies the SQL text that insert prepares anew for each record.
     */
    public abstract String createQuery();
}
