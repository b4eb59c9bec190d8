/*
 * Tells Micronaut's bean context how to create GraphQLFactory as a singleton bean. The public
 * no-argument constructor passes the class and its annotation metadata (Factory, plus the
 * singleton scope that Factory implies) to the protected constructor, which hands them to
 * AbstractBeanDefinition. When the context needs the factory, it calls build, which creates
 * GraphQLFactory and runs injectBean on it. resolveAnnotationMetadata returns the static metadata
 * object held by $GraphQLFactoryDefinitionClass, so the definition and its reference report the
 * same annotations.
 */
package example.graphql;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Dependency Injection Bean based on {@link GraphQLFactory}.
*/
@SuppressWarnings({
    "SynchronizationOnLocalVariableOrMethodParameter",
    "Duplicates"
})
class $GraphQLFactoryDefinition extends AbstractBeanDefinition<GraphQLFactory> implements BeanFactory<GraphQLFactory> {
    
    // Receives everything AbstractBeanDefinition needs. The public constructor below passes
    // GraphQLFactory.class, false for reflection and null for constructor arguments, since build
    // uses the no-argument constructor.
    protected $GraphQLFactoryDefinition(
        final Class<GraphQLFactory> beanType,
        final AnnotationMetadata annotationMetadata,
        final boolean requiresReflection,
        final Argument[] constructorArguments
    ) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }
    
    /**
     * Constructor used for the Factory bean, whose Factory annotation carries singleton scope.
     */
    public $GraphQLFactoryDefinition() {
        // The hierarchy has two levels: the factory class's own metadata first, then
        // EMPTY_METADATA. The last map records that Singleton is reached through Factory and Scope
        // through Singleton. That is how the bean counts as singleton-scoped although only Factory
        // is written on the class.
        this(GraphQLFactory.class, new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
                
                    new DefaultAnnotationMetadata(
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                            "io.micronaut.context.annotation.Factory",
                            Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                            "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                        "javax.inject.Singleton",
                        AnnotationUtil.internListOf(new Object[]{
                                    "io.micronaut.context.annotation.Factory",
                        }
                        ),
                        "javax.inject.Scope",
                        AnnotationUtil.internListOf(new Object[]{
                                    "javax.inject.Singleton",
                        }
                        ),
                    }
                    )
                    ), 
                    AnnotationMetadata.EMPTY_METADATA
                }), false, null);
    }
    
    // Called by the bean context through the BeanFactory interface; paramDefinition is not used.
    public GraphQLFactory build(BeanResolutionContext paramResolutionContext, BeanContext paramContext, BeanDefinition paramDefinition) {
        // Uses the no-argument constructor; any dependencies come only from the injection step
        // that follows.
        final GraphQLFactory $instance = new GraphQLFactory();
        // Injection runs before the instance is returned, so no caller receives a factory that has
        // skipped that step.
        return (GraphQLFactory)injectBean(paramResolutionContext, paramContext, $instance);
    }
    
    // Only delegates to the superclass; GraphQLFactory has no fields or setters of its own to
    // inject.
    @Override
    protected Object injectBean(BeanResolutionContext _resolutionContext, BeanContext _context, Object _bean) {
        return super.injectBean(_resolutionContext, _context, _bean);
    }
    
    /**
     * Returns the annotation metadata shared with the bean definition reference.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the reference class's static instance instead of building new metadata, so the
        // definition and its reference share one object.
        return $GraphQLFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
