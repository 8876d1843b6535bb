/*
 * Runs Gwb.run against a JUnit temporary app folder, capturing standard output and standard error
 * together in one string and keeping the exit code in a field for the assertions. The jars helper
 * creates empty jar files in module/lib and returns their absolute paths one per line, which is
 * exactly the text expected in classpath.txt. The tests cover the runSuite classpath files and
 * their up-to-date check through modification times, the compile that runs before an unlisted
 * tool, exclusion with -x, and the failure for an unknown task.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The module's build script run as the gwb stand-in runs it, in an app folder with a module/ subfolder. */
class GwbTest {
    /**
     * This is the start of the message expected when a compile ran before a tool; a test completes
     * it with the tool name and a period.
     */
    private static final String NOTICE = "A full compile was done before running the ";

    @TempDir
    Path app;

    /**
     * Each gwb call sets this field, so a test reads it right after the call it checks.
     */
    private int exitCode;

    private String gwb(String... args) throws Exception {
        // Gwb builds the subproject from app/module, so the folder must exist; createDirectories
        // leaves an existing folder as it is, which lets one test call gwb several times.
        Files.createDirectories(app.resolve("module"));
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Both streams write into the same buffer with autoflush, so lines keep their printed
        // order and error messages show up in the returned text.
        System.setOut(new PrintStream(captured, true));
        System.setErr(new PrintStream(captured, true));
        try {
            exitCode = Gwb.run(app.toFile(), args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return captured.toString();
    }

    private String jars(String... names) throws Exception {
        Files.createDirectories(app.resolve("module/lib"));
        StringBuilder txt = new StringBuilder();
        for (String name : names) {
            // createFile fails if the file already exists, so each name can be given only once per
            // test; the files stay empty because only their names reach the classpath.
            Path jar = Files.createFile(app.resolve("module/lib").resolve(name));
            txt.append(jar.toFile().getAbsolutePath()).append('\n');
        }
        return txt.toString();
    }

    @Test
    void runSuiteGetsTheAppCodeAndWritesTheClasspathFiles() throws Exception {
        // The names are passed in sorted order because getClasspath sorts the jars, so this text
        // matches classpath.txt line for line.
        String classpath = jars("a.jar", "b.jar");
        String out = gwb("-PappCode=xy", "runSuite");
        Path dir = app.resolve("module/build/runSuite");
        assertEquals(0, exitCode, out);
        assertEquals("Running the suite of app xy with " + dir.resolve("start.jar").toFile() + "\n", out);
        assertEquals(classpath, Files.readString(dir.resolve("classpath.txt")));
        try (JarFile jar = new JarFile(dir.resolve("start.jar").toFile())) {
            // The expected Class-Path is built the way the helper builds it: each path becomes a
            // file URI, and the URIs are joined with single spaces, for example file:/…/a.jar
            // file:/…/b.jar.
            assertEquals(classpath.lines().map(path -> new File(path).toURI().toString()).collect(Collectors.joining(" ")),
                    jar.getManifest().getMainAttributes().getValue("Class-Path"));
        }
    }

    @Test
    void classpathFilesAreRewrittenOnlyWhenTheClasspathChanges() throws Exception {
        String classpath = jars("a.jar");
        gwb("runSuite");
        Path txt = app.resolve("module/build/runSuite/classpath.txt");
        Path startJar = app.resolve("module/build/runSuite/start.jar");
        // Both times are set back to the epoch, so any rewrite shows up as a changed time.
        FileTime old = FileTime.fromMillis(0);
        Files.setLastModifiedTime(txt, old);
        Files.setLastModifiedTime(startJar, old);

        gwb("runSuite");
        // With the same jars, the text still matches and neither file is written again.
        assertEquals(old, Files.getLastModifiedTime(txt));
        assertEquals(old, Files.getLastModifiedTime(startJar));

        // b.jar sorts after a.jar, so appending its line gives exactly the new classpath.txt.
        classpath += jars("b.jar");
        gwb("runSuite");
        assertEquals(classpath, Files.readString(txt));
        assertNotEquals(old, Files.getLastModifiedTime(startJar));
    }

    @Test
    void toolOutsideTheListRunsAfterACompileAndSaysSo() throws Exception {
        String out = gwb("runServer");
        assertEquals(0, exitCode, out);
        // The compile line comes before the tool line, which shows that compile ran first.
        assertTrue(out.startsWith("Full compile of the app done\nRunning the runServer tool\n"), out);
        assertTrue(out.contains(NOTICE + "runServer tool."), out);
    }

    @Test
    void noCompileAndNoNoticeWhenCompileIsLeftOutOrTheToolIsListed() throws Exception {
        // assertEquals on the whole output rules out both the compile line and the notice, once
        // compile is excluded and once for stopServer as it stands.
        assertEquals("Running the runServer tool\n", gwb("runServer", "-x", "compile"));
        assertEquals("Running the stopServer tool\n", gwb("stopServer"));
    }

    @Test
    void unknownTaskFailsNamingIt() throws Exception {
        String out = gwb("noSuchTask");
        // The not-found branch returns 1, and its message goes to standard error, which the
        // capture also collects.
        assertEquals(1, exitCode);
        assertTrue(out.contains("'noSuchTask' not found"), out);
    }
}
