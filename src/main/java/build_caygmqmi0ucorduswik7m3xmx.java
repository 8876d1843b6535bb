/*
 * Configures a Gradle project. run() first configures the runSuite task with a closure, then hands
 * every InternalToolExec task a closure with a shared list of task names. For a task whose name is
 * not in that list, the closure makes the task depend on :compile and adds a notice printed after
 * it runs. All dynamic calls go through a call-site array built from the name table, held by a
 * soft reference and rebuilt when collected.
 */
import com.guidewire.gradle.tasks.InternalToolExec;

import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_caygmqmi0ucorduswik7m3xmx extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "01f665c1717f9de3aafc750ce0fe0067";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public build_caygmqmi0ucorduswik7m3xmx() {
        super();
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            // tasks.runSuite.configure { ... }
            sites[0].call(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)),
                    new build_caygmqmi0ucorduswik7m3xmx$_run_closure1(this, this));
            // The Reference lets each task's closure read the same list, matched by exact task
            // name through contains; only these four tools skip the dependency on :compile.
            Reference tasksNotDependentOnCompile = new Reference(ScriptBytecodeAdapter.createList(new Object[] { "flattenConfiguration", "genExternalEntitySources", "jsonSchemaCodegen", "stopServer" }));
            // every InternalToolExec task outside the list above depends on a full compile
            return sites[3].call(sites[4].callGroovyObjectGetProperty(this), InternalToolExec.class,
                    new build_caygmqmi0ucorduswik7m3xmx$_run_closure2(this, this, tasksNotDependentOnCompile));
        } catch (Throwable t) {
            // run() declares no checked exceptions, so any Throwable thrown during configuration
            // is rethrown unchecked rather than wrapped.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass takes its meta class from the runtime, so the ClassInfo cached for this exact
        // class is never shared with it.
        if (getClass() != build_caygmqmi0ucorduswik7m3xmx.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Each index here must match the sites[] index used in run(), e.g. sites[3] is withType and
     * sites[4] its tasks receiver.
     */
    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "configure";
        ss[1] = "runSuite";
        ss[2] = "tasks";
        ss[3] = "withType";
        ss[4] = "tasks";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] ss = new String[5];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(build_caygmqmi0ucorduswik7m3xmx.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A cleared soft reference makes get() return null, so the array is built again; two
        // threads racing here each build one, which only repeats work.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Gradle instruments the sites before first use, so run() must always take sites from
        // $getCallSiteArray().
        Instrumented.groovyCallSites(array);
        return array;
    }

}
