package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "word_table")
public final class Word implements Parcelable {

    public static final Creator<Word> CREATOR = new Creator<Word>() {
        @NonNull
        @Override
        public Word createFromParcel(@NonNull Parcel in) {
            // Arguments are read in write order: word, definition and category as strings, then ID
            // as a long.
            return new Word(in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @NonNull
        @Override
        public Word[] newArray(int size) {
            return new Word[size];
        }
    };

    @NonNull
    @ColumnInfo(name = "word")
    public String word;

    @NonNull
    @ColumnInfo(name = "definition")
    public String definition;

    @NonNull
    @ColumnInfo(name = "category")
    public String category;

    /**
     * The insert statement treats 0 as unset. Rows read back by getAllWords carry the id SQLite
     * stored.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long ID;

    public Word() {
        // Builds a blank word and definition in the "All" category, with the unset id 0.
        this("", "", "All", 0L);
    }

    public Word(@NonNull String word, @NonNull String definition, @NonNull String category) {
        // Delegates with ID 0, so inserting this word gets a fresh id instead of replacing an
        // existing row.
        this(word, definition, category, 0L);
    }

    // Describes the contents of the Parcel

    public int describeContents() {
        return 0;
    }

    // Writes the data of the object to the Parcel

    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // This field order must stay in step with createFromParcel in CREATOR.
        parcel.writeString(word);
        parcel.writeString(definition);
        parcel.writeString(category);
        parcel.writeLong(ID);
    }

    public Word(@NonNull String word, @NonNull String definition, @NonNull String category, long ID) {
        this.word = word;
        this.definition = definition;
        this.category = category;
        this.ID = ID;
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof Word) {
                Word other = (Word)o;
                // All four fields must match; the strings are compared without failing on null.
                if (Intrinsics.areEqual(this.word, other.word)
                        && Intrinsics.areEqual(this.definition, other.definition)
                        && Intrinsics.areEqual(this.category, other.category)
                        && this.ID == other.ID) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.word;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.definition;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.category;
        // The long ID is folded to an int by XOR-ing its high and low 32 bits. For example, ID 1
        // gives 1, and ID 4294967297 (2^32 + 1) gives 1 ^ 1 in the high part, which casts to 0.
        return ((result + (value != null ? value.hashCode() : 0)) * 31 + (int) (this.ID ^ (this.ID >>> 32)));
    }

    @NonNull
    public String toString() {
        return "Word(word=" + this.word
                + ", definition=" + this.definition
                + ", category=" + this.category
                + ", id=" + this.ID + ")";
    }
}
