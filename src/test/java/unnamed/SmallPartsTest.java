/*
 * Collects checks for small, unrelated parts: projectile motion, a reset action, a login listener
 * forwarder, a permission config builder, type position flexibility, protobuf extension lookups
 * and a reflective value reader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    @Test
    public void projectilePositionFollowsItsVelocities() {
        Projectile projectile = new Projectile();
        // The initial x velocity is speed times the cosine of the angle.
        assertEquals(projectile.getSpeed() * Math.cos(projectile.getAngle()), projectile.getVelocityX(), 1e-9);
        projectile.setVelocityX(100);
        projectile.setVelocityY(600);
        int[] position = new int[2];
        // With vx 100, vy 600, time 0.5 and acceleration 1000, x = 100 * 0.5 = 50. y = -(600 * 0.5
        // - 1000 * 0.5 * 0.25) = -(300 - 125) = -175, written into the int array.
        projectile.computePosition(0.5f, 1000, position);
        assertEquals(50, position[0]);
        assertEquals(-(600 * 0.5 - 1000 * 0.5 * 0.25), position[1], 0);
    }

    @Test
    public void resetActionResetsItsTarget() {
        int[] resets = new int[1];
        // invoke runs the reset callback once and returns null.
        assertNull(new ResetAction(() -> resets[0]++).invoke());
        assertEquals(1, resets[0]);
    }

    @Test
    public void wxLoginForwarderForwardsToItsDelegate() {
        WxLoginForwarder forwarder = new WxLoginForwarder();
        // A call made before any delegate is set does not throw and is not delivered later.
        forwarder.onLogin(new WxLoginResult());
        List<Object> heard = new ArrayList<>();
        forwarder.setDelegate(new WxLoginListener() {
            public void onUserLogin(WxUserLoginResult result) { heard.add(result); }
            public void onLogin(WxLoginResult result) { heard.add(result); }
            public void onResp(BaseResp resp) { heard.add(resp); }
        });
        WxUserLoginResult user = new WxUserLoginResult();
        forwarder.onUserLogin(user);
        WxLoginResult login = new WxLoginResult();
        forwarder.onLogin(login);
        BaseResp resp = new BaseResp() {
            public int getType() { return 1; }
            public boolean checkArgs() { return true; }
        };
        forwarder.onResp(resp);
        // Each call reaches the delegate in order, with the same object.
        assertEquals(List.of(user, login, resp), heard);
    }

    @Test
    public void permissionConfigBuilderCarriesItsValues() {
        PermissionConfig config = new PermissionConfig.Builder().setBrand("brand").setModel("model").setRomVersion("12")
                .setSdkVersion(33).setAutoRequest(true).setShowDialog(false).build();
        assertEquals("brand", config.getBrand());
        assertEquals("model", config.getModel());
        assertEquals("12", config.getRomVersion());
        assertEquals(33, config.getSdkVersion());
        assertTrue(config.isAutoRequest());
        assertFalse(config.isShowDialog());
        // Permissions never set on the builder stay null.
        assertNull(config.getPermissions());
    }

    @Test
    public void onlyTheInflexiblePositionIsNotFlexible() {
        // INFLEXIBLE answers false and FLEXIBLE_LOWER answers true.
        assertFalse(TypePositionUtil.isFlexible(TypeComponentPosition.INFLEXIBLE));
        assertTrue(TypePositionUtil.isFlexible(TypeComponentPosition.FLEXIBLE_LOWER));
    }

    @Test
    public void extensionsAreReadWhenPresentAndNullOtherwise() {
        // buildPartial skips the required-field check, so these messages need not be complete.
        ProtoBuf.Property local = ProtoBuf.Property.newBuilder().setName(3).buildPartial();
        ProtoBuf.Class withExtensions = ProtoBuf.Class.newBuilder().setFqName(1)
                .setExtension(JvmProtoBuf.classModuleName, 5)
                .addExtension(JvmProtoBuf.classLocalVariable, local).buildPartial();
        ProtoBuf.Class bare = ProtoBuf.Class.newBuilder().setFqName(1).buildPartial();
        // A singular extension comes back when set and null when absent. A repeated one is read by
        // index, and an index past the end gives null rather than an exception.
        assertEquals(Integer.valueOf(5), ProtoExtensionsKt.getExtensionOrNull(withExtensions, JvmProtoBuf.classModuleName));
        assertNull(ProtoExtensionsKt.getExtensionOrNull(bare, JvmProtoBuf.classModuleName));
        assertSame(local, ProtoExtensionsKt.getRepeatedExtensionOrNull(withExtensions, JvmProtoBuf.classLocalVariable, 0));
        assertNull(ProtoExtensionsKt.getRepeatedExtensionOrNull(withExtensions, JvmProtoBuf.classLocalVariable, 1));
    }

    @Test
    public void reflectedValueReaderAnswersZeroForItsHiddenClassName() {
        // With the Robolectric application, readValue gives 0.
        assertEquals(0, ReflectedValueReader.INSTANCE.readValue(RuntimeEnvironment.getApplication()));
    }
}
