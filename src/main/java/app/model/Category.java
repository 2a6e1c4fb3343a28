/*
 * Holds a category's name and word count as a value that can travel through an Android Parcel and
 * be compared by content. Parcel writing and reading use the same field order. Both equals and
 * hashCode use name and wordCount, so two categories with the same name but different counts are
 * unequal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Category implements Parcelable {

    @NonNull
    public String name;

    public int wordCount; // count of words in the category

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @NonNull
        @Override
        public Category createFromParcel(@NonNull Parcel in) {
            // Reads the name and then the count, the same order writeToParcel writes them;
            // changing the order on only one side would misread the parcel.
            return new Category(in.readString(), in.readInt());
        }

        @NonNull
        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public Category() {
        this("All"); // default category
    }

    public Category(@NonNull String name) {
        this.name = name;
        this.wordCount = 0;
    }

    public Category(@NonNull String name, int wordCount) {
        this.name = name;
        this.wordCount = wordCount;
    }

    /**
     * Defaults-mask form: bit 2 resets wordCount to 0.
     */
    public Category(@NonNull String name, int wordCount, int defaultsMask) {
        // Example: a mask of 2 or 3 gives (mask & 2) = 2, so the count becomes 0; a mask of 0 or 1
        // keeps the given wordCount. No other bit has any effect.
        this(name, (defaultsMask & 2) != 0 ? 0 : wordCount);
    }

    @NonNull
    public String getName() {
        return name;
    }

    // Describes the contents of the Parcel

    public int describeContents() {
        return 0;
    }

    // Writes the data of the object to the Parcel

    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeInt(wordCount);
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof Category) {
                Category other = (Category)o;
                // Intrinsics.areEqual compares the names without failing on null, so a null name
                // equals only another null name.
                if (Intrinsics.areEqual(this.name, other.name) && this.wordCount == other.wordCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.name;
        // A null name hashes as 0. For example, a name hash h with count 5 gives h * 31 + 5. This
        // uses the same two fields that equals compares.
        return (value != null ? value.hashCode() : 0) * 31 + this.wordCount;
    }

    @NonNull
    public String toString() {
        return "Category(name=" + this.name + ", wordCount=" + this.wordCount + ")";
    }
}
