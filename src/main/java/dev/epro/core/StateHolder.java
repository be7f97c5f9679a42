/*
 * Holds two untyped slots, first and second, whose meaning is chosen by the byte type fixed at
 * construction. Each constructor sets type and fills the slots for one role, and each method casts
 * the slots to the types its role expects, so a method is only usable on an instance built for
 * that role. The roles are gradient color stops, an SSH key-exchange init message that is parsed
 * or built and then cached as bytes, saved-state registry operations over a store guarded by its
 * lock, a one-shot cancel handle, and list and pager snap offsets. Others cover depth-ordered
 * position callbacks over a UI node tree, per-key pruning of a set, and a name=value list for
 * toString. Some methods also start or cancel a coroutine-driven animation or fetch and cache an
 * AutofillManager.
 */
package dev.epro.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AtomicFile;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.trilead.ssh2.crypto.CryptoWishList;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import p.fjqtd.kepfam.znyuqojm;

/**
 * The implemented interfaces serve different roles; snapOffset and approachOffset branch on type 8
 * versus any other value, while the remaining overrides read whatever their role stored in first
 * and second.
 */
public class StateHolder implements SnapOffsetProvider,
		CancelHandle, ValueEquivalence,
		SetChangeObserver, ItemListSource {

	/**
	 * Role tag; the constructor switch, snapOffset, approachOffset and toString branch on it.
	 */
	public final byte type;
	/**
	 * Mutable slot whose runtime class depends on type; methods cast it without checking.
	 */
	public Object first;
	public Object second;

	static {
		// Runs once at class initialization, so it completes before any constructor or static
		// method of this class runs.
		znyuqojm.lawgwhgdmdzn2(93);
	}

	public static native String B(AtomicFile file, int index);

	public static native long m(long userdata1, long userdata2);

	public static native void n(AtomicFile file);

	public static native boolean q(AtomicFile file);

	public native Object D(RequestId id, int packetSize, ResultHolder res, SuspendContext ctx);

	public native Object E(SessionId id, SuspendContext ctx);

	public native void I(String value);

	@Override
	public native Object c(ResponseCollector response, ChannelHandle channel);

	public native long g(long extraSlot, Mode mode);

	public native Object h(SuspendContext ctx);

	@Override
	public native ArrayList j();

	public native Object k(int packetSize, String extraSlot, PacketBuffer buf, ResponseCollector response, SuspendContext ctx);

	public native void y(Target target);

	/**
	 * Types 7, 12, 15, 19 and 27 get role-specific slot contents; any other value gets two
	 * AtomicLongs starting at Long.MAX_VALUE and 0.
	 */
	public StateHolder(byte type) {
		this.type = type;

		switch(type) {
			case 7: {
				final TypeConverter converter = AnimationSupport.floatConverter;
				final Float initial = 0.0F;
				// The float animation state starts at 0 with Long.MIN_VALUE in both time fields
				// and is not running.
				second = new AnimState(converter, initial, (AnimVector) converter.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
			} break;
			case 12: {
				first = new OpenHashMap();
				second = new OpenHashMap();
			} break;
			case 15: {
				// Empty vector with room for 16 nodes; dispatch() reads it as the pending-node
				// list.
				first = new ObjectVector(0, new UiNode[16]);
			} break;
			case 19: {
				first = new ArrayList<>();
				second = new LinkedHashMap<>();
			} break;
			case 27: {
				first = new LinkedHashMap<>();
				second = new LinkedHashMap<>();
			} break;
			default: {
				first = new AtomicLong(Long.MAX_VALUE);
				second = new AtomicLong(0L);
			} break;
		}
	}

	public StateHolder(ContentHost host, HostScope scope) {
		this.type = 5;
		// getClass() makes a null host fail here with NullPointerException instead of later.
		host.getClass();
		this.first = host;
		this.second = scope;
	}

	public StateHolder(Object a, byte type) {
		this.type = type;
		this.first = a;
	}

	public StateHolder(Object a, Object b, byte type) {
		this.type = type;
		this.first = a;
		this.second = b;
	}

	/**
	 * Type 14: the owner sits in second and first collects the name=value strings that add()
	 * appends and toString prints.
	 */
	public StateHolder(Object owner) {
		this.type = 14;
		this.second = owner;
		this.first = new ArrayList<>();
	}

	public StateHolder(String a, ActivityRef b, Bundle c) {
		this.type = 3;
		this.first = a;
		this.second = c;
	}

	/**
	 * Note the crossover: first wraps a file under secondaryDir and second a file under
	 * primaryDir.
	 */
	public StateHolder(File primaryDir, File secondaryDir) {
		this.type = 16;
		this.first = new AtomicFile(new File(secondaryDir, znyuqojm.s5b0e34aa62da(132)));
		this.second = new AtomicFile(new File(primaryDir, znyuqojm.s5b0e34aa62da(131)));
	}

	/**
	 * Only type is set; both slots stay null.
	 */
	public StateHolder(byte type, boolean b) {
		this.type = type;
	}

	public StateHolder(SavedStateStore a) {
		this.type = 29;
		this.first = a;
		// second starts as a type-28 holder over the same store.
		this.second = new StateHolder(a, (byte) 28);
	}

	public StateHolder(SourceModel a) {
		this.type = 17;

		a.getClass();
		this.first = a;
	}

	/**
	 * Builds an outgoing key-exchange init message; first stays null so getPayload encodes it on
	 * first request.
	 */
	public StateHolder(CryptoWishList clientwish, SecureRandom rnd) {
		type = 21;
		KexInitData constructmsg = new KexInitData();
		second = constructmsg;

		constructmsg.cookie = new byte[16];
		// Fills all 16 cookie bytes from the supplied random source.
		rnd.nextBytes(constructmsg.cookie);

		// The algorithm arrays are assigned, not copied, so later changes to the wish list's
		// arrays show up here until getPayload caches the bytes.
		constructmsg.kexAlgorithms = clientwish.kexAlgorithms;
		constructmsg.serverHostKeyAlgorithms = clientwish.serverHostKeyAlgorithms;
		constructmsg.encC2S = clientwish.c2s_enc_algos;
		constructmsg.encS2C = clientwish.s2c_enc_algos;
		constructmsg.macC2S = clientwish.c2s_mac_algos;
		constructmsg.macS2C = clientwish.s2c_mac_algos;
		constructmsg.compC2S = clientwish.c2s_comp_algos;
		constructmsg.compS2C = clientwish.s2c_comp_algos;

		// The language lists are sent empty, and no guessed key-exchange packet is announced.
		constructmsg.langC2S = new String[] { };
		constructmsg.langS2C = new String[] { };

		constructmsg.firstKexFollows = false;
		constructmsg.reserved = 0;
	}

	/**
	 * Type 4: the value is wrapped in observable state, which getNodeValue reads back.
	 */
	public StateHolder(UiNode a, NodeValue b) {
		this.type = 4;
		this.first = a;
		this.second = StateFactory.stateOf(b);
	}

	/**
	 * Type 22: pairs a pager state with the selector that snapOffset uses to choose between its
	 * lower and upper bounds.
	 */
	public StateHolder(PagesState a, OffsetSelector b, FlingSpec spec) {
		this.type = 22;
		this.first = a;
		this.second = b;
	}

	public StateHolder(Action a) {
		this.type = 18;
		this.first = a;
		// The atomic state starts at 0, meaning the action has not run; cancel moves it to 1.
		this.second = new AtomicState(0);
	}

	/**
	 * Parses a received key-exchange init packet; the exact received bytes are kept in first, so
	 * getPayload returns them unchanged rather than re-encoding.
	 */
	public StateHolder(int packetSize, byte[] buf) {
		this.type = 21;
		KexInitData constructmsg = new KexInitData();
		this.second = constructmsg;

		this.first = new byte[packetSize];
		// Throws ArrayIndexOutOfBoundsException if buf holds fewer than packetSize bytes.
		System.arraycopy(buf, 0, this.first, 0, packetSize);

		SshReader encoded = new SshReader(packetSize, buf);

		int msgid;
		// 20 is SSH_MSG_KEXINIT
		if ((msgid = encoded.readByte()) != 20) {
			IoFailures.raise(StringUtils.wrap(msgid, znyuqojm.s5b0e34aa62da(129), znyuqojm.s5b0e34aa62da(128)));

			throw null;
		}

		// The fields are read in wire order: cookie, ten name lists, flag, uint32. getPayload
		// writes them in the same order, and the two must stay in step.
		constructmsg.cookie = encoded.readBytes(16);

		constructmsg.kexAlgorithms = encoded.readNameList();
		constructmsg.serverHostKeyAlgorithms = encoded.readNameList();
		constructmsg.encC2S = encoded.readNameList();
		constructmsg.encS2C = encoded.readNameList();
		constructmsg.macC2S = encoded.readNameList();
		constructmsg.macS2C = encoded.readNameList();
		constructmsg.compC2S = encoded.readNameList();
		constructmsg.compS2C = encoded.readNameList();

		constructmsg.langC2S = encoded.readNameList();
		constructmsg.langS2C = encoded.readNameList();

		constructmsg.firstKexFollows = encoded.readBoolean();
		constructmsg.reserved = encoded.readUint32();

		// Any bytes left after the reserved field reject the packet.
		if (encoded.remaining() != 0) {
			IoFailures.raise(znyuqojm.s5b0e34aa62da(130));

			throw null;
		}
	}

	public StateHolder(ContentSource a, ContentSink b) {
		this.type = 2;
		// Rejects a null source with NullPointerException.
		a.getClass();
		this.first = a;
		this.second = b;
	}

	public StateHolder(CipherEngine a, byte[] key) {
		this.type = 25;
		this.first = a;
		this.second = key;
		// The key must be exactly 32 bytes; a 16-byte key, for example, is rejected after the
		// fields are set, and the object is never returned.
		if (key.length != 32) {
			Checks.illegalArgument(znyuqojm.s5b0e34aa62da(81));
			throw null;
		}
	}

	/**
	 * Type 6: the selector maps elements to keys for prune and equivalent, and second holds a
	 * fresh counter that prune reuses.
	 */
	public StateHolder(KeySelector a) {
		this.type = 6;
		this.first = a;
		KeyCounter empty = CounterDefaults.EMPTY;
		this.second = new KeyCounter();
	}

	/**
	 * Type 0: the stops are held as parallel arrays. positions needs at least colors.size()
	 * entries, and a null or wrongly typed element fails while unboxing.
	 */
	public StateHolder(ArrayList colors, ArrayList positions) {
		this.type = 0;
		int i = 0;
		int size = colors.size();
		first = new int[size];
		second = new float[size];
		for (; i < size; i++) {
			((int[]) first)[i] = (Integer) colors.get(i);
			((float[]) second)[i] = (Float) positions.get(i);
		}
	}

	public StateHolder(int startColor, int endColor) {
		this.type = 0;
		// Two stops: start at 0 and end at 1.
		first = new int[] { startColor, endColor };
		second = new float[] { 0.0F, 1.0F };
	}

	public StateHolder(int startColor, int centerColor, int endColor) {
		this.type = 0;
		// Three stops, evenly spaced at 0, 0.5 and 1.
		first = new int[] { startColor, centerColor, endColor };
		second = new float[] { 0.0F, 0.5F, 1.0F };
	}

	// Runs the position callbacks of a node and then of all its children.
	public static void dispatchHierarchy(UiNode node) {
		// Nodes with no attach count are skipped together with their whole subtree, and their
		// dispatch flag is left set.
		if (node.attachCount > 0) {
			LayoutPhase phase = node.layoutDelegate.layoutState;
			LayoutPhase idle = LayoutPhase.Idle;
			int index = 0;
			// Callbacks run only for a placed, active node whose layout is idle with no pending
			// layout or measure. Otherwise only the flag is cleared and the children are still
			// visited.
			if (phase == idle && !node.isLayoutPending() && !node.isMeasurePending() && !node.deactivated && node.isPlaced()) {
				ChainNode head = (ChainNode) node.nodeChain.head;
				// Bit 0x100 is the node kind being searched for; if the head's childKindSet lacks
				// it, the chain walk is skipped, and the check at the end of the loop stops the
				// walk early the same way.
				if ((head.childKindSet & 0x100) != 0) {
					for (; head != null; head = head.child) {
						if ((head.kindSet & 0x100) != 0) {
							ChainNode current = head;
							ObjectVector stack = null;
							// Walks one chain entry and its delegates without recursion;
							// position-aware nodes receive onPositioned with their coordinator.
							while (current != null) {
								if (current instanceof PositionAwareNode) {
									PositionAwareNode aware = (PositionAwareNode) current;
									aware.onPositioned(NodeUtils.requireCoordinator(aware, 256));
								} else if ((current.kindSet & 0x100) != 0 && current instanceof DelegatingChainNode) {
									ChainNode delegate = ((DelegatingChainNode) current).firstDelegate;
									int matches = 0;
									for (; delegate != null; delegate = delegate.child) {
										if ((delegate.kindSet & 0x100) != 0) {
											// With exactly one matching delegate the walk
											// continues straight into it; from the second match
											// on, current and each further match go onto a lazily
											// created stack.
											if (++matches == 1) {
												current = delegate;
											} else {
												if (stack == null) {
													stack = new ObjectVector(0, new ChainNode[16]);
												}
												if (current != null) {
													stack.add(current);
													current = null;
												}
												stack.add(delegate);
											}
										}
									}
									// A single match skips the pop, because current already holds
									// the next node.
									if (matches == 1) {
										continue;
									}
								}
								// The inner loop ends when the pop yields null.
								current = NodeUtils.pop(stack);
							}
						}
						if ((head.childKindSet & 0x100) == 0) {
							break;
						}
					}
				}
			}
			// The flag is cleared before the children are visited; dispatch() tests it to decide
			// which roots to walk.
			node.needsPositionDispatch = false;
			ObjectVector children = node.children();
			Object[] content = children.content;
			int size = children.size;
			for (; index < size; index++) {
				dispatchHierarchy((UiNode) content[index]);
			}
		}
	}

	/**
	 * Saved state is built by first copying any restored state not yet consumed, so it survives
	 * another save; each provider's output then overwrites its key.
	 */
	public void performSave(Bundle outBundle) {
		SavedStateStore store = (SavedStateStore) this.first;
		Bundle saved = KotlinHelpers.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
		Bundle restored = store.restoredState;
		if (restored != null) {
			saved.putAll(restored);
		}
		// Iterates under the same lock that registerSavedStateProvider and getSavedStateProvider
		// take, so the map cannot change mid-walk.
		synchronized (store.lock) {
			OpenHashMap providers = store.providers;
			Object[] keys = providers.keys;
			Object[] values = providers.values;
			long[] metadata = providers.metadata;
			// Each metadata long packs eight control bytes, one per slot; lastGroup is the index
			// of the last group scanned.
			int lastGroup = metadata.length - 2;
			if (lastGroup >= 0) {
				int group = 0;
				while (true) {
					long word = metadata[group];
					// skips groups whose slots are all empty or deleted
					if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
						// For group < lastGroup, ~(group - lastGroup) is non-negative and >>> 31
						// gives 0, so 8 slots are read; for group == lastGroup it is -1, giving 1
						// and 7 slots. With 3 metadata words, group 0 reads 8 and group 1 reads 7.
						int slots = 8 - (~(group - lastGroup) >>> 31);
						for (int slot = 0; slot < slots; slot++) {
							// A control byte below 128 marks a full slot, whose entry index is
							// group * 8 + slot.
							if ((0xffL & word) < 128L) {
								int entry = (group << 3) + slot;
								Object key = keys[entry];
								StateProvider provider = (StateProvider) values[entry];
								String name = (String) key;
								Bundle state = provider.saveState();
								// A null key fails here, after its provider has already been asked
								// to save.
								name.getClass();
								saved.putBundle(name, state);
							}
							// Shifts the next slot's control byte into the low eight bits.
							word >>= 8;
						}
						if (slots != 8) {
							break;
						}
					}
					if (group == lastGroup) {
						break;
					}
					group++;
				}
			}
		}
		// When nothing was collected, outBundle is left untouched.
		if (!saved.isEmpty()) {
			outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
		}
	}

	/**
	 * Registration is under the store lock; a key already present throws, and the existing
	 * provider is not replaced.
	 */
	public void registerSavedStateProvider(String key, StateProvider provider) {
		SavedStateStore store = (SavedStateStore) this.first;
		synchronized (store.lock) {
			if (store.providers.containsKey(key)) {
				throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
			}
			store.providers.put(key, provider);
		}
	}

	/**
	 * Allowed only while the store still permits saving; otherwise illegalState is reported.
	 */
	public void runOnNextRecreation() {
		if (((SavedStateStore) first).savingAllowed) {
			Recreator recreator = (Recreator) this.second;
			// A Recreator is created on first use and reused after that.
			this.second = recreator == null ? new Recreator(this) : recreator;
			try {
				// A null parameter-type array means the no-argument constructor is requested, so a
				// handler class without one is rejected before being recorded.
				RecreationHandler.class.getDeclaredConstructor(null);
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException("Class " + RecreationHandler.class.getSimpleName()
						+ " must have default constructor in order to be automatically recreated", e);
			}
			Recreator current = (Recreator) this.second;
			if (current != null) {
				String name = RecreationHandler.class.getName();
				((LinkedHashSet) current.classNames).add(name);
			}
			return;
		}
		Checks.illegalState("Can not perform this action after onSaveInstanceState");
	}

	/**
	 * Cancels any animation job held in first and resets the state in second to 0.
	 */
	public void resetAnimation() {
		TaskHandle job = (CoroutineTask) this.first;
		if (job != null) {
			job.cancel(null);
		}
		second = new AnimState(AnimationSupport.floatConverter, Float.valueOf(0.0F), null, 60);
	}

	public void animateTo(float value, PixelDensity density, TaskScope scope) {
		// Offsets up to 1 dp are ignored; at density 2 that is 2 px, so 2 returns early and 3
		// proceeds.
		if (value <= density.toPx(1.0F)) return;

		final StateSnapshot snapshot = RuntimeHelpers.currentSnapshot();
		final ReadObserver observer;
		if (snapshot != null) {
			observer = snapshot.readObserver();
		} else {
			observer = null;
		}
		// State reads below are not observed, and the previous snapshot is restored in finally
		// even if something throws.
		final StateSnapshot oldSnapshot = RuntimeHelpers.enterNonObservable(snapshot);

		try {
			// The current value is read before the old job is cancelled.
			final float current = ((Number) ((AnimState) second).valueState.getValue()).floatValue();

			TaskHandle p0 = (CoroutineTask) first;

			if (p0 != null) {
				p0.cancel(null);
			}

			AnimState p01 = (AnimState) second;

			// A running animation is copied at current - value, so current 10 and value 4 give 6;
			// otherwise a new state starts at -value.
			if (p01.running) {
				second = KotlinHelpers.copyState(p01, current - value, 0.0F, 30);
			} else {
				second = new AnimState(AnimationSupport.floatConverter, Float.valueOf(-value), null, 60);
			}

			// The new job's handle is kept in first so the next animateTo or resetAnimation can
			// cancel it.
			first = AnimationSupport.launch(scope, null, null, new CoroutineLambda(this, null, (byte) 11), 3);

		} finally {
			RuntimeHelpers.exitNonObservable(snapshot, oldSnapshot, observer);
		}
	}

	@Override
	public List itemsFor(Integer key) {
		// The delegate is queried with null, while key goes only to the store query below.
		List items = ((ItemListSource) first).itemsFor(null);
		IndexedStore store = (IndexedStore) this.second;
		int index = store.index;
		// A negative store index means the delegate's items are returned unchanged; otherwise the
		// collected entries come first, followed by those items.
		if (index < 0) {
			return items;
		}
		return CollectionUtils.plus((Collection) StoreQueries.collect(store, key, index, store.entryAt(store.data, index)),
				(Iterable) items);
	}

	/**
	 * Appends "name=value", with the builder sized exactly; add("w", 5) stores "w=5", and a null
	 * value is written as "null".
	 */
	public void add(String name, Object value) {
		int nameLength = name.length();
		String text = String.valueOf(value);
		int textLength = text.length();
		String entry = StringUtils.concat(new StringBuilder(nameLength + 1 + textLength), name, "=", text);
		((ArrayList) first).add(entry);
	}

	@Override
	public void cancel() {
		// The first cancel moves the state from 0 to 1 and runs the action; later ones find it 1.
		if (((AtomicState) second).compareAndSet(0, 1)) {
			((Action) first).invoke();
		}
	}

	@Override
	public boolean isFinished() {
		return ((ItemListSource) first).isFinished();
	}

	// Keeps at most seven elements of the set per key.
	@Override
	public void prune(TrackedSet set) {
		// Counts start from empty on each call, so the limit applies per pass rather than across
		// calls.
		KeyCounter counter = (KeyCounter) this.second;
		counter.clear();
		LinkedSet backing = (LinkedSet) set.backing;
		Object[] elements = backing.elements;
		long[] links = backing.links;
		int next;
		// Integer.MAX_VALUE ends the chain. The next index is read from bits 31 to 61 of the link
		// word before any removal, so removing the current element does not break the walk.
		for (int current = backing.head; current != Integer.MAX_VALUE; current = next) {
			next = (int) (links[current] >> 31 & 0x7fffffffL);
			Object element = elements[current];
			Object key = ((KeySelector) this.first).keyOf(element);
			int slot = counter.indexOf(key);
			int count;
			if (slot >= 0) {
				count = counter.counts[slot];
			} else {
				count = 0;
			}
			// Elements are kept in link order; with nine elements sharing one key the first seven
			// stay and the last two are removed.
			if (count == 7) {
				set.remove(element);
			} else {
				count++;
				counter.set(count, key);
			}
		}
	}

	@Override
	public boolean equivalent(Object a, Object b) {
		KeySelector selector = (KeySelector) this.first;
		return EqualityUtils.areEqual(selector.keyOf(a), selector.keyOf(b));
	}

	@Override
	public float approachOffset(float velocity, float decayOffset) {
		byte type = this.type;
		int amount = 0;
		float result = 0.0F;
		switch (type) {
			case 8: {
				// Type 8 subtracts the truncated average visible item size from the decay
				// distance, floors it at 0 and restores the sign. Sizes 100 and 200 with
				// decayOffset -500 give -350; with no visible items decayOffset comes back
				// unchanged.
				float distance = Math.abs(decayOffset);
				List items = ((ListScrollState) this.first).layoutInfo().visibleItems;
				if (!items.isEmpty()) {
					int count = items.size();
					int size = ((Collection) items).size();
					int total = 0;
					for (; amount < size; amount++) {
						total += ((ListItemInfo) items.get(amount)).size;
					}
					// average item size
					amount = total / count;
				}
				float remaining = distance - amount;
				float clamped = !(remaining < 0.0F) ? remaining : result;
				return Math.signum(decayOffset) * clamped;
			}
			default: {
				PagesState state = (PagesState) this.first;
				int spacing = state.pageSpacing();
				ObservableValue measure = state.measureState;
				// The page extent is page size plus spacing; a zero extent returns 0.
				int pageExtent = ((PageMeasure) measure.getValue()).pageSize + spacing;
				if (pageExtent != 0) {
					int page = state.currentPage;
					if (velocity < 0.0F) {
						page++;
					}
					// The target page is the current page, plus one for negative velocity, plus
					// whole extents in decayOffset, clamped to [0, pageCount].
					int target = RangeUtils.coerceIn((int) (decayOffset / pageExtent) + page, 0, state.pageCount());
					state.pageSpacing();
					int pageSize = ((PageMeasure) measure.getValue()).pageSize;
					long current = page;
					long lower = current - 1L;
					long upper = current + 1L;
					// The target is then held within one page of page, with long arithmetic
					// guarding page + 1 against int overflow. Extent 1000, page 3, decayOffset
					// 2500 gives 5, held to 4, and |4 - 3| * 1000 - 1000 = 0.
					int distance = Math.abs((RangeUtils.coerceIn(RangeUtils.coerceIn(target, (int) (lower < 0L ? 0L : lower),
							(int) (upper > 2147483647L ? 2147483647L : upper)), 0, state.pageCount()) - page) * pageExtent) - pageExtent;
					if (distance >= 0) {
						amount = distance;
					}
					if (amount == 0) {
						result = amount;
					} else {
						result = Math.signum(velocity) * amount;
					}
				}
				return result;
			}
		}
	}

	/**
	 * Only allowed after the store has been restored; the key is removed once read, so a second
	 * call for it returns null.
	 */
	public Bundle consumeRestoredStateForKey(String key) {
		SavedStateStore store = (SavedStateStore) this.first;
		if (store.restored) {
			Bundle restored = store.restoredState;
			if (restored == null) {
				return null;
			}
			Bundle state;
			if (restored.containsKey(key)) {
				state = restored.getBundle(key);
				if (state == null) {
					RuntimeHelpers.missingKey(key);
					throw null;
				}
			} else {
				state = null;
			}
			restored.remove(key);
			// When the last key is consumed the restored bundle is dropped, so performSave no
			// longer merges it.
			if (restored.isEmpty()) {
				store.restoredState = null;
			}
			return state;
		}
		Checks.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
		return null;
	}

	// Dispatches the pending nodes sorted by depth, reusing a cached array.
	public void dispatch() {
		ObjectVector pending = (ObjectVector) this.first;
		DepthOrder order = DepthOrder.INSTANCE;
		Object[] content = pending.content;
		int size = pending.size;
		int index = 0;
		// Sorts only the first size entries with the depth comparator.
		Arrays.sort(content, 0, size, order);
		int count = pending.size;
		UiNode[] cache = (UiNode[]) this.second;
		// The cache grows only when too small, to max(16, count); 20 pending nodes with a 16-slot
		// cache get a new 20-slot array.
		if (cache == null || cache.length < count) {
			cache = new UiNode[Math.max(16, count)];
		}
		// second is null during the pass, so a nested dispatch allocates its own array instead of
		// sharing this one.
		this.second = null;
		for (; index < count; index++) {
			((Object[]) cache)[index] = pending.content[index];
		}
		// Pending is cleared before the callbacks run, so nodes queued by them wait for the next
		// dispatch.
		pending.clear();
		count--;
		// The walk runs from the last sorted node to the first, nulling each slot so the cache
		// holds no nodes afterwards.
		for (; -1 < count; count--) {
			UiNode node = cache[count];
			node.getClass();
			if (node.needsPositionDispatch) {
				dispatchHierarchy(node);
			}
			cache[count] = null;
		}
		this.second = cache;
	}

	@Override
	public float snapOffset(float velocity) {
		byte type = this.type;
		float fallback = 0.0F;
		switch (type) {
			case 8: {
				// Type 8 keeps the largest non-positive distance as lowerBound and the smallest
				// non-negative one as upperBound; items at -300 and 200 give -300 and 200.
				ListScrollState state = (ListScrollState) this.first;
				List items = state.layoutInfo().visibleItems;
				SnapAnchor anchor = (SnapAnchor) this.second;
				int size = ((Collection) items).size();
				float lowerBound = Float.NEGATIVE_INFINITY;
				float upperBound = Float.POSITIVE_INFINITY;
				for (int i = 0; i < size; i++) {
					ListItemInfo item = (ListItemInfo) items.get(i);
					ListItemInfo candidate;
					if (item != null) {
						candidate = item;
					} else {
						candidate = null;
					}
					// Sticky items are left out of the bounds.
					if (candidate == null || !candidate.sticky) {
						ListLayoutInfo info = state.layoutInfo();
						// The viewport size is packed into a long: the low 32 bits are used for
						// vertical lists, the high 32 bits otherwise.
						int viewport = (int) (info.orientation == ScrollAxis.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
						int before = -state.layoutInfo().beforePadding;
						int after = state.layoutInfo().afterPadding;
						int itemSize = item.size;
						int itemOffset = item.offset;
						int spacing = state.layoutInfo().spacing;
						float distance = (float) itemOffset - anchor.position(viewport, itemSize, before, after);
						if (distance <= 0.0F && distance > lowerBound) {
							lowerBound = distance;
						}
						if (distance >= 0.0F && distance < upperBound) {
							upperBound = distance;
						}
					}
				}
				PixelDensity density = ((ListLayoutInfo) state.layoutInfoState.getValue()).density;
				// 0: slow fling, 1: forward, 2: backward
				int direction;
				// The 400 dp threshold is converted to pixels; at density 2.5 it is 1000 px, so
				// velocity 800 counts as slow.
				if (Math.abs(velocity) < density.toPx(400.0F)) {
					direction = 0;
				} else if (velocity > 0.0F) {
					direction = 1;
				} else {
					direction = 2;
				}
				// A slow fling takes the nearer bound, with ties going to upperBound; a forward
				// fling takes upperBound and a backward one keeps lowerBound.
				if (direction == 0) {
					if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
						lowerBound = upperBound;
					}
				} else if (direction != 1) {
					if (direction != 2) {
						lowerBound = 0.0F;
					}
				} else {
					lowerBound = upperBound;
				}
				// An infinite result, meaning no item on that side, becomes 0.
				return lowerBound != Float.POSITIVE_INFINITY && lowerBound != Float.NEGATIVE_INFINITY ? lowerBound : fallback;
			}
			default: {
				PagesState state = (PagesState) this.first;
				SnapAnchor anchor = state.layoutInfo().snapAnchor;
				List visible;
				List pages = visible = state.layoutInfo().visiblePages;
				int size = ((Collection) visible).size();
				float lowerBound = Float.NEGATIVE_INFINITY;
				float upperBound = Float.POSITIVE_INFINITY;
				for (int i = 0; i < size; i++) {
					PageInfo page = (PageInfo) pages.get(i);
					int viewport = LayoutUtils.mainAxisViewportSize(state.layoutInfo());
					int before = -state.layoutInfo().beforePadding;
					int after = state.layoutInfo().afterPadding;
					int pageSize = state.layoutInfo().pageSize;
					int pageOffset = page.offset;
					state.pageCount();
					float distance = (float) pageOffset - anchor.position(viewport, pageSize, before, after);
					if (distance <= 0.0F && distance > lowerBound) {
						lowerBound = distance;
					}
					if (distance >= 0.0F && distance < upperBound) {
						upperBound = distance;
					}
				}
				// If only one side was found, its value is used for both bounds.
				if (lowerBound == Float.NEGATIVE_INFINITY) {
					lowerBound = upperBound;
				}
				if (upperBound == Float.POSITIVE_INFINITY) {
					upperBound = lowerBound;
				}
				// At the forward end, a forward fling snaps to 0 and otherwise only upperBound is
				// zeroed; at the backward end lowerBound is zeroed, and upperBound too unless the
				// fling is forward.
				if (!state.canScrollForward()) {
					if (ScrollUtils.isScrollingForward(state, velocity)) {
						lowerBound = 0.0F;
						upperBound = 0.0F;
					} else {
						upperBound = 0.0F;
					}
				}
				if (!state.canScrollBackward()) {
					boolean forward = ScrollUtils.isScrollingForward(state, velocity);
					lowerBound = 0.0F;
					if (!forward) {
						upperBound = 0.0F;
					}
				}
				Number lower = lowerBound;
				Number upper = upperBound;
				float lowerValue = lower.floatValue();
				float upperValue = upper.floatValue();
				float chosen = ((Number) ((OffsetSelector) this.second).invoke(velocity, lowerValue, upperValue))
						.floatValue();
				// The selector must return lowerValue, upperValue or 0; anything else is reported
				// through Invariants.fail.
				if (chosen != lowerValue && chosen != upperValue && chosen != 0.0F) {
					Invariants.fail("Final Snapping Offset Should Be one of " + lowerValue + ", "
							+ upperValue + " or 0.0");
				}
				return chosen != Float.POSITIVE_INFINITY && chosen != Float.NEGATIVE_INFINITY
						? chosen : fallback;
			}
		}
	}

	public NodeValue getNodeValue() {
		return (NodeValue) ((ObservableValue) second).getValue();
	}

	/**
	 * The encoded message is cached in first; after the first call, later edits to the fields are
	 * not reflected.
	 */
	public byte[] getPayload() {
		KexInitData data = (KexInitData) this.second;
		byte[] payload = (byte[]) this.first;
		if (payload == null) {
			SshWriter writer = new SshWriter();
			writer.writeByte(20);
			writer.writeBytes(data.cookie, 0, 16);
			writer.writeNameList(data.kexAlgorithms);
			writer.writeNameList(data.serverHostKeyAlgorithms);
			writer.writeNameList(data.encC2S);
			writer.writeNameList(data.encS2C);
			writer.writeNameList(data.macC2S);
			writer.writeNameList(data.macS2C);
			writer.writeNameList(data.compC2S);
			writer.writeNameList(data.compS2C);
			writer.writeNameList(data.langC2S);
			writer.writeNameList(data.langS2C);
			writer.writeBoolean(data.firstKexFollows);
			writer.writeUint32(data.reserved);
			byte[] bytes = writer.getBytes();
			this.first = bytes;
			return bytes;
		}
		return payload;
	}

	@Override
	public String toString() {
		switch(type) {
			case 14: {
				// Type 14 prints the owner's simple class name and the added entries, such as
				// "Owner{id=3, w=5}"; other types use Object.toString.
				final StringBuilder it = new StringBuilder(100);
				it.append(second.getClass().getSimpleName());
				it.append('{');

				final ArrayList values = (ArrayList) first;
				final int size = values.size();

				for (int i = 0; i < size; ++i) {
					it.append((String) values.get(i));
					if (i < size - 1) {
						it.append(", ");
					}
				}

				it.append('}');
				return it.toString();
			}
		}

		return super.toString();
	}

	public AutofillManager getAutofillManager() {
		AutofillManager manager = (AutofillManager) this.second;
		// The manager is fetched lazily from the Context in first and cached only on success, so a
		// failed lookup is retried on the next call.
		if (manager == null) {
			AutofillManager systemService = ((Context) this.first).getSystemService(AutofillManager.class);
			if (systemService != null) {
				this.second = systemService;
				return systemService;
			}
			Checks.illegalState("Could not locate AutofillManager from context");
			return null;
		}
		return manager;
	}

	public StateProvider getSavedStateProvider(String key) {
		SavedStateStore store = (SavedStateStore) this.first;
		StateProvider provider;
		// Reads under the same lock as registration.
		synchronized (store.lock) {
			provider = (StateProvider) store.providers.get(key);
		}
		return provider;
	}

	public boolean isFirstKexPacketFollows() {
		return ((KexInitData) second).firstKexFollows;
	}

	public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
		// Before API 27 the call does nothing, and no manager is fetched.
		if (Build.VERSION.SDK_INT >= 27) {
			getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
		}
	}

	/**
	 * Attaches the store if needed; restoring is only allowed before the owner reaches STARTED,
	 * and only once.
	 */
	public void performRestore(Bundle savedState) {
		SavedStateStore store = (SavedStateStore) this.first;
		StateOwner owner = store.owner;
		if (!store.attached) {
			store.attach();
		}
		if (owner.lifecycle().currentState.compareTo(LifecycleStage.STARTED) < 0) {
			if (!store.restored) {
				Bundle restored = null;
				// With no saved bundle or no registry key, the restored state is null but the
				// store is still marked restored, so consumeRestoredStateForKey can run.
				if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
					restored = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
					if (restored == null) {
						RuntimeHelpers.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
						throw null;
					}
				}
				store.restoredState = restored;
				store.restored = true;
				return;
			}
			Checks.illegalState("SavedStateRegistry was already restored.");
			return;
		}
		// At STARTED or later the owner's current state is reported as an error.
		StateErrors.fail("performRestore cannot be called when owner is ", owner.lifecycle().currentState);
	}
}
