/*
 * Models one History row: the numbers text, a sticky flag, a timestamp and the auto-increment row
 * id.
 */
package app.history;

import com.raizlabs.android.dbflow.annotation.NotNull;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HistoryEntry extends BaseModel {
    public long rowId;

    @NotNull
    public String numbers;

    @NotNull
    public boolean sticky;

    @NotNull
    public long timestamp;
}
