package app.speedmeter.main.model;

/** One saved speed test: a row of table employees of database myspeed. */
public class SpeedResult {

    /** The table, created by the writer and every reader before they use it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS employees ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, download TEXT, upload TEXT)";

    private final int id;
    private final String date;
    private final String download;
    private final String upload;

    public SpeedResult(int id, String date, String download, String upload) {
        this.id = id;
        this.date = date;
        this.download = download;
        this.upload = upload;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    /** Mbps. */
    public String getDownload() {
        return download;
    }

    /** Mbps. */
    public String getUpload() {
        return upload;
    }
}
