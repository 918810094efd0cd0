/*
 * Runs the launcher on its own thread, with System.in fed from a pipe and System.out captured in
 * memory, so that a test can type console lines and read back what each batch printed. Each type
 * call appends a sync line that the console does not know, and the console's "unknown command"
 * answer marks where that batch's output ends. The constructor replaces the process-wide streams
 * and close restores them, so two games must not be open at once, and each one must be closed.
 */
package me.renlerio.donutextras;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

/**
 * Starts the mod through the stand-in launcher in a fresh game loader, as the README's start
 * command does, types console lines into it and reads what it prints.
 */
final class Game implements AutoCloseable {
    final Path dir;
    private final PipedOutputStream keyboard = new PipedOutputStream();
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream oldOut = System.out;
    private final InputStream oldIn = System.in;
    private final Thread thread;
    /**
     * Offset into the printed text where the next answer starts; everything before it has already
     * been returned.
     */
    private int read;
    /**
     * Numbers the sync markers so each batch waits for its own marker and not for an earlier one.
     */
    private int syncs;

    Game(Path dir, String config) throws Exception {
        this.dir = dir;
        if (config != null) {
            Files.createDirectories(dir.resolve("config"));
            Files.writeString(dir.resolve("config/donutextras.json"), config);
        }
        // A 64 KiB pipe buffer, so a batch of typed lines fits in it before the console reads
        // them.
        System.setIn(new PipedInputStream(keyboard, 1 << 16));
        // Autoflush makes each printed line show up in printed() without waiting.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        thread = new Thread(() -> {
            try {
                KnotClient.main(new String[]{"--gameDir", dir.toString()});
            } catch (Throwable e) {
                // A failed start is printed, so the timeout error from type shows the stack trace.
                e.printStackTrace(System.out);
            }
        });
        thread.start();
        // Waits for the start-up output and skips it, so the first answer holds only the first
        // batch.
        type();
    }

    /** Types the lines and returns what they printed, once the console has run them all. */
    String type(String... lines) throws Exception {
        // With syncs at 3 the console receives sync3 and answers "unknown command: sync3".
        String marker = "unknown command: sync" + ++syncs;
        keyboard.write((String.join("\n", lines) + "\nsync" + syncs + "\n").getBytes(StandardCharsets.UTF_8));
        keyboard.flush();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!printed().contains(marker)) {
            // Gives up after 20 seconds, or as soon as the game thread has ended.
            if (System.currentTimeMillis() > deadline || !thread.isAlive()) {
                throw new AssertionError("no answer; printed:\n" + printed());
            }
            Thread.sleep(5);
        }
        String all = printed();
        // The answer is the text from the end of the previous marker up to this one.
        String answer = all.substring(read, all.indexOf(marker, read));
        // The +1 skips the newline that follows the marker.
        read = all.indexOf(marker, read) + marker.length() + 1;
        return answer;
    }

    String printed() {
        return printed.toString(StandardCharsets.UTF_8);
    }

    String configFile() throws IOException {
        return Files.readString(dir.resolve("config/donutextras.json"));
    }

    @Override
    public void close() throws Exception {
        // quit ends the console, and closing the pipe gives end of input if the console is still
        // reading.
        keyboard.write("quit\n".getBytes(StandardCharsets.UTF_8));
        keyboard.close();
        // Waits up to 20 seconds for the game to end before it restores the streams.
        thread.join(20_000);
        System.setOut(oldOut);
        System.setIn(oldIn);
    }
}
