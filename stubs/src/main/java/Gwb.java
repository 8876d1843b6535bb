// Stand-in for the app's gwb command, which runs Gradle: no Gradle that can load the compiled build script
// is served here. It does Gradle's part and no more: the root project (the current folder) and its module/
// subproject from ProjectBuilder, the app plugin's pieces that the script uses (the stand-in of that plugin),
// the module's build script run as Gradle runs it, then the tasks named on the command line run by Gradle's
// own work preparer and executor.
// Usage: gwb [-PappCode=CODE] [-x TASK] TASK...
import com.guidewire.gradle.tasks.InternalToolExec;
import com.guidewire.gradle.tasks.RunSuiteTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.project.ProjectStateInternal;
import org.gradle.execution.BuildWorkExecutor;
import org.gradle.execution.plan.ExecutionPlan;
import org.gradle.execution.plan.FinalizedExecutionPlan;
import org.gradle.internal.build.BuildWorkPreparer;
import org.gradle.testfixtures.ProjectBuilder;

public class Gwb {
    /** The app plugin's extension on the root project. */
    public static class AppExtension {
        private String appCode;

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }
    }

    public static void main(String[] args) {
        System.exit(run(new File(System.getProperty("user.dir")), args));
    }

    /** Runs the build of the app in appDir; returns the exit code. */
    public static int run(File appDir, String... args) {
        String appCode = null;
        Set<String> excluded = new HashSet<>();
        List<String> taskNames = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("-PappCode=")) {
                appCode = args[i].substring("-PappCode=".length());
            } else if (args[i].equals("-x") && i + 1 < args.length) {
                excluded.add(args[++i]);
            } else {
                // Every other argument is taken as a task name, even one starting with a dash or a
                // -x with nothing after it, whereas Gradle rejects options it does not know.
                taskNames.add(args[i]);
            }
        }

        // The Gradle user home is a folder under the system temp directory, not the one Gradle
        // uses by default in the user's home or from GRADLE_USER_HOME.
        File userHome = new File(System.getProperty("java.io.tmpdir"), "gwb-gradle-user-home");
        Project root = ProjectBuilder.builder().withName(appDir.getName()).withProjectDir(appDir)
                .withGradleUserHomeDir(userHome).build();
        Project module = ProjectBuilder.builder().withName("module").withProjectDir(new File(appDir, "module"))
                .withParent(root).build();
        GradleInternal gradle = ((ProjectInternal) root).getGradle();
        // Only one worker is allowed here, whereas Gradle by default allows as many workers as
        // there are processors.
        gradle.getStartParameter().setMaxWorkerCount(1);

        // the app plugin stand-in
        root.getExtensions().create("app", AppExtension.class).setAppCode(appCode);
        root.getTasks().register("compile", task -> task.doLast(t -> System.out.println("Full compile of the app done")));
        module.getTasks().register("runSuite", RunSuiteTask.class);
        for (String tool : List.of("flattenConfiguration", "genExternalEntitySources", "jsonSchemaCodegen", "stopServer",
                "runServer", "dropDatabase")) {
            module.getTasks().register(tool, InternalToolExec.class);
        }

        build_caygmqmi0ucorduswik7m3xmx script = new build_caygmqmi0ucorduswik7m3xmx();
        script.init(module, ((ProjectInternal) module).getServices());
        script.run();
        for (Project p : List.of(root, module)) {
            ProjectStateInternal state = ((ProjectInternal) p).getState();
            state.toBeforeEvaluate();
            state.toEvaluate();
            state.toAfterEvaluate();
            state.configured();
        }

        List<Task> selected = new ArrayList<>();
        for (String name : taskNames) {
            int before = selected.size();
            for (Project p : root.getAllprojects()) {
                Task task = p.getTasks().findByName(name);
                if (task != null) {
                    selected.add(task);
                }
            }
            if (selected.size() == before) {
                System.err.println("Task '" + name + "' not found in root project '" + root.getName() + "' or its module.");
                return 1;
            }
        }

        BuildWorkPreparer preparer = gradle.getServices().get(BuildWorkPreparer.class);
        ExecutionPlan plan = preparer.newExecutionPlan();
        plan.addFilter(task -> !excluded.contains(task.getName()));
        preparer.populateWorkGraph(gradle, plan, p -> p.addEntryTasks(selected));
        FinalizedExecutionPlan finalized = preparer.finalizeWorkGraph(gradle, plan);
        List<Throwable> failures = gradle.getServices().get(BuildWorkExecutor.class).execute(gradle, finalized).getFailures();
        for (Throwable failure : failures) {
            for (Throwable t = failure; t != null; t = t.getCause()) {
                System.err.println(t.getMessage());
            }
        }
        return failures.isEmpty() ? 0 : 1;
    }
}
