/*
 * View saved state that carries a map from string keys to Bundles, alongside its parent's state,
 * through a Parcel. writeToParcel writes the super state, the entry count, the keys and then the
 * bundles. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    int N = source.readInt();
    String[] keys = new String[N];
    // readStringArray and readTypedArray fill arrays whose length must equal N, which is why both
    // are sized from the count read first; the i-th key pairs with the i-th bundle.
    source.readStringArray(keys);
    Bundle[] states = new Bundle[N];
    source.readTypedArray(states, Bundle.CREATOR);
    this.states = new SimpleArrayMap<>(N);
    for (int i = 0; i < N; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    states = new SimpleArrayMap<>();
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(getSuperState(), flags);
    int N = states.size();
    out.writeInt(N);
    String[] keys = new String[N];
    Bundle[] states = new Bundle[N];
    // keyAt and valueAt share an index, so keys and bundles stay aligned by position; an empty map
    // writes a count of 0 and two empty arrays.
    for (int i = 0; i < N; i++) {
      keys[i] = this.states.keyAt(i);
      states[i] = this.states.valueAt(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(states, 0);
  }

  /**
   * The createFromParcel that takes a loader passes the caller's loader on to the super state
   * read, while the one-argument form passes null.
   */
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
    new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
      @Override public ExtendableSavedState createFromParcel(Parcel in) {
        return new ExtendableSavedState(in, null);
      }

      @Override public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ExtendableSavedState(in, loader);
      }

      @Override public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
      }
    };

  @Override
  public String toString() {
    return "ExtendableSavedState{"
      + Integer.toHexString(System.identityHashCode(this))
      + " states=" + states + "}";
  }
}
